package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The app's preferences: one static field per setting, kept in SharedPreferences PrefsStore.NAME.
 * Older and newer code read one value under several names (AppPrefs, Prefs, Analytics), so each
 * stored key lists every field name that holds it; after a field is set, any of the
 * save/post/update/dispatch/track/edit/publish calls copies the changed value to its other names
 * and writes it.
 */
public class AppPrefs implements PrefsStore, PreferenceStore {
    public static final AppPrefs store = new AppPrefs();
    public static final AppPrefs instance = store;
    public static PreferenceKey preferenceKey;
    public static PlanInfo planInfo;

    public static String phone = "";
    public static boolean isPremium;
    public static long userId = -1L;
    public static String appId = "";
    public static boolean serviceRunning;
    public static Boolean wasRunning = Boolean.FALSE;
    public static boolean autoRun;
    public static boolean enabledAutoRun;
    public static boolean startOnBoot;
    public static int lastMigratedVersion;
    public static Map sourceChats = new LinkedHashMap();
    public static Map sourceSnapshot = sourceChats;
    public static Map targetChats = new LinkedHashMap();
    public static Map destinationSnapshot = targetChats;
    public static ArrayList keywords = new ArrayList();
    public static ArrayList filters = keywords;
    public static boolean keywordFilterEnabled;
    public static boolean enabled;
    public static boolean excludeKeywords;
    public static boolean blockMode;
    public static boolean traditionalForwarding;
    public static boolean removeLinks;
    /** The settings code's name of the filter's exclude mode (excludeKeywords). */
    public static boolean textRule;
    public static String appendText = "";
    // Text rules: pattern -> replacement
    public static LinkedHashMap textReplacements = new LinkedHashMap();

    // Daily quota: window start, sent and bonus counts, limit time
    public static long quotaWindowStart;
    public static long quotaDay;
    public static int quotaSent;
    public static int usedToday;
    public static int messagesToday;
    public static int quotaBonusUsed;
    public static int bonusUsedToday;
    public static long quotaLimitReachedAt;
    public static long limitReachedDay;
    // Rewarded-ad bonus
    public static int bonusPending;
    public static int bonusMessages;
    public static long bonusExpiresAt;
    public static long bonusExpiry;
    public static long adDayStart;
    public static int adsWatched;
    public static long lastAdTime;

    // Purchase and integrity
    public static String plan;
    public static String purchasedProductId;
    public static String lastPurchasedProductId;
    public static String selectedProductId;
    public static String activeProductId;
    public static String purchaseToken = "";
    public static long purchaseTime;
    public static String verdictSummary;
    public static String integrityVerdict;
    public static long lastVerdictTime;
    public static long integrityCheckedAt;
    public static String enforcedFlags = "";

    // Session, start-up and statistics
    public static String sessionData;
    public static String accountData;
    public static boolean startupInProgress;
    public static String lastStartupStage = "";
    public static long firstLoginTime;
    public static long loginTime;
    public static long lastForwardFailureAt;
    public static long lastActiveDay;
    public static int activeDays;
    public static int totalForwarded;
    public static int remainingMessages;
    public static int reportedFlags;
    public static boolean rewardShown;
    public static boolean promptShown;
    public static long onboardingStartMillis;
    /** A demo number (prefix 99966) was entered at login; kept for this process only. */
    public boolean demoMode;

    // Stored key, then every field name that holds its value
    private static final String[][] KEYS = {
            {"settings_phone", "phone"},
            {"isPremium", "isPremium"},
            {"user_id", "userId"},
            {"app_id", "appId"},
            {"work_in_progress", "serviceRunning", "wasRunning"},
            {"auto_run", "autoRun", "enabledAutoRun", "startOnBoot"},
            {"last_migrated_version", "lastMigratedVersion"},
            {"source_chat_ids", "sourceChats", "sourceSnapshot"},
            {"destination_chat_ids", "targetChats", "destinationSnapshot"},
            {"filterWords", "keywords", "filters"},
            {"is_filters_enabled", "keywordFilterEnabled", "enabled"},
            {"is_ignore_filter_words", "excludeKeywords", "blockMode", "textRule"},
            {"is_traditional_forwarding", "traditionalForwarding"},
            {"remove_links", "removeLinks"},
            {"append_text", "appendText"},
            {"text_replacements", "textReplacements"},
            {"quota_window_start", "quotaWindowStart", "quotaDay"},
            {"quota_sent", "quotaSent", "usedToday", "messagesToday"},
            {"quota_bonus_used", "quotaBonusUsed", "bonusUsedToday"},
            {"quota_limit_reached_at", "quotaLimitReachedAt", "limitReachedDay"},
            {"bonus_pending", "bonusPending", "bonusMessages"},
            {"bonus_expires_at", "bonusExpiresAt", "bonusExpiry"},
            {"plan_ad_last_time", "adDayStart"},
            {"plan_ad_count", "adsWatched"},
            {"plan_next_hint", "lastAdTime"},
            {"product_id", "plan", "purchasedProductId", "lastPurchasedProductId", "selectedProductId", "activeProductId"},
            {"purchase_token", "purchaseToken"},
            {"purchase_time", "purchaseTime"},
            {"integrity_verdict", "verdictSummary", "integrityVerdict"},
            {"integrity_checked_at", "lastVerdictTime", "integrityCheckedAt"},
            {"enforced_flags", "enforcedFlags"},
            {"session_data", "sessionData"},
            {"account_data", "accountData"},
            {"startup_in_progress", "startupInProgress"},
            {"last_startup_stage", "lastStartupStage"},
            {"first_login_time", "firstLoginTime", "loginTime", "onboardingStartMillis"},
            {"last_forward_failure_at", "lastForwardFailureAt"},
            {"last_active_day", "lastActiveDay"},
            {"active_days", "activeDays"},
            {"total_forwarded", "totalForwarded", "remainingMessages"},
            {"reported_flags", "reportedFlags"},
            {"reward_shown", "rewardShown"},
            {"prompt_shown", "promptShown"},
    };

    private static final Gson gson = new Gson();
    private static final Type CHAT_MAP = new TypeToken<LinkedHashMap<Long, Boolean>>() {}.getType();
    private static final Type REPLACEMENTS = new TypeToken<LinkedHashMap<String, String>>() {}.getType();
    private static final Type WORDS = new TypeToken<ArrayList<String>>() {}.getType();
    private static final String[] written = new String[KEYS.length];
    private static SharedPreferences prefs;

    public AppPrefs() {
    }

    public static SharedPreferences prefs(Context context) {
        return PrefsStore.open(context.getApplicationContext());
    }

    public static synchronized void init(Context context) {
        prefs = prefs(context);
        reload();
        if (appId == null || appId.isEmpty()) {
            appId = UUID.randomUUID().toString();
            save(null);
        }
    }

    // Reads every stored key into its fields
    public static synchronized void reload() {
        if (prefs == null) return;
        Map<String, ?> all = prefs.getAll();
        for (int i = 0; i < KEYS.length; i++) {
            String[] row = KEYS[i];
            Field first = field(row[1]);
            Object value = all.containsKey(row[0]) ? fromStored(first.getType(), all.get(row[0])) : get(first);
            for (int j = 1; j < row.length; j++) set(field(row[j]), value);
            written[i] = text(value);
        }
        copyToPlanInfo();
    }

    public static String phoneNumber() {
        return phone == null ? "" : phone;
    }

    public static void setFlag(int bit) {
        reportedFlags |= bit;
        save(null);
    }

    // Every form the callers use to say "a field was set": they all store the changed fields.
    public static void save(Object event) { sync(); }
    public static void post(Object event) { sync(); }
    public static void update(Object event) { sync(); }
    public static void dispatch(Object event) { sync(); }
    public static void track(Object event) { sync(); }
    public static void edit(Object event) { sync(); }
    public static void publish(Object event) { sync(); }

    // Copies each changed field to the other names of its key and writes the changed keys
    public static synchronized void sync() {
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        boolean changed = false;
        for (int i = 0; i < KEYS.length; i++) {
            String[] row = KEYS[i];
            for (int j = 1; j < row.length; j++) {
                Field f = field(row[j]);
                Object value = get(f);
                String t = text(value);
                if (t.equals(written[i])) continue;
                for (int k = 1; k < row.length; k++) {
                    if (k != j) set(field(row[k]), value);
                }
                written[i] = t;
                if (editor != null) {
                    put(editor, row[0], value);
                    changed = true;
                }
                break;
            }
        }
        if (changed) editor.apply();
        copyToPlanInfo();
    }

    // The rewarded-ad values FrequencyCap reads from PlanInfo (same stored keys)
    private static void copyToPlanInfo() {
        if (prefs == null) return;
        PlanInfo.lastTime = adDayStart;
        PlanInfo.lastCount = adsWatched;
        PlanInfo.nextHint = lastAdTime;
    }

    private static void put(SharedPreferences.Editor editor, String key, Object value) {
        if (value == null) editor.remove(key);
        else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof String) editor.putString(key, (String) value);
        else editor.putString(key, gson.toJson(value));
    }

    private static Object fromStored(Class<?> type, Object stored) {
        if (stored == null) return null;
        if (type == boolean.class || type == Boolean.class) return stored instanceof Boolean ? stored : Boolean.valueOf(stored.toString());
        if (type == int.class) return stored instanceof Number ? ((Number) stored).intValue() : Integer.parseInt(stored.toString());
        if (type == long.class) return stored instanceof Number ? ((Number) stored).longValue() : Long.parseLong(stored.toString());
        if (type == String.class) return stored.toString();
        if (type == LinkedHashMap.class) {
            LinkedHashMap<String, String> map = gson.fromJson(stored.toString(), REPLACEMENTS);
            return map == null ? new LinkedHashMap<String, String>() : map;
        }
        if (type == Map.class) {
            LinkedHashMap<Long, Boolean> map = gson.fromJson(stored.toString(), CHAT_MAP);
            return map == null ? new LinkedHashMap<Long, Boolean>() : map;
        }
        ArrayList<String> list = gson.fromJson(stored.toString(), WORDS);
        return list == null ? new ArrayList<String>() : list;
    }

    private static String text(Object value) {
        if (value == null) return "\u0000";
        if (value instanceof Map || value instanceof ArrayList) return gson.toJson(value);
        return value.toString();
    }

    private static Field field(String name) {
        try {
            return AppPrefs.class.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Field f) {
        try {
            return f.get(null);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object value) {
        try {
            if (value == null && f.getType().isPrimitive()) return;
            f.set(null, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
