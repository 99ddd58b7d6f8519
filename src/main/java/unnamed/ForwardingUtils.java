package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.TDService;
import com.teldaria.app.t_forwarder2.activity.MainActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.drinkless.tdlib.TdApi;

public final class ForwardingUtils {
    private static final String WIDGET_CLASS = "com.teldaria.app.t_forwarder2.StartStopWidget";
    private static final int MAX_TEXT_LENGTH = 4096;
    private static final Pattern URL = Pattern.compile("(?i)\\b(?:https?://|www\\.|t\\.me/)\\S+");
    private static final Pattern MENTION = Pattern.compile("(?<![\\w@])@[A-Za-z0-9_]{4,}");

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // The service sets serviceRunning (App's, and the stored one) once it is set up and clears it
    // when destroyed; the stored one outlives the process, for the resume on boot
    public static boolean isRunning(Context context) {
        App app = App.getInstance();
        return app != null ? app.serviceRunning : AppPrefs.serviceRunning;
    }

    public static boolean isServiceRunning(Context context) {
        return isRunning(context);
    }

    public static boolean isWorking(App app) {
        return isRunning(app);
    }

    // Starts the forwarding service in the foreground
    public static void startForwarding(Context context) {
        Context app = context.getApplicationContext();
        ContextCompat.startForegroundService(app, new Intent(app, TDService.class));
    }

    // Called on every start from the main screen: starts the service; the battery prompt follows
    public static void requestOptimizationExemption(App app) {
        startForwarding(app);
    }

    public static void launchFrom(MainActivity activity) {
        startForwarding(activity);
    }

    // Redraws the start/stop widgets so their icon follows the service state
    public static void notifyStateChanged(Context context) {
        if (context == null) return;
        ComponentName widget = new ComponentName(context.getPackageName(), WIDGET_CLASS);
        int[] ids;
        try {
            ids = AppWidgetManager.getInstance(context).getAppWidgetIds(widget);
        } catch (RuntimeException e) {
            return;
        }
        if (ids == null || ids.length == 0) return;
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setComponent(widget);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    /**
     * Charges one message: from the free daily quota while any is left, else from the ad bonus.
     * Premium charges nothing. Null when nothing is left. A finished window is reported and a new
     * one starts with this message.
     */
    public static QuotaUsage chargeQuota(boolean premium) {
        FrequencyCap cap = FrequencyCap.INSTANCE;
        long now = System.currentTimeMillis();
        synchronized (cap) {
            if (premium) return new QuotaUsage(AppPrefs.quotaWindowStart, 0, 0);
            if (FrequencyCap.isWindowReset(now)) {
                App app = App.getInstance();
                if (app != null) app.reportQuotaWindowClosed();
                AppPrefs.quotaWindowStart = now;
                AppPrefs.post(new TimestampEvent(now, (byte) 3));
                AppPrefs.quotaSent = 0;
                AppPrefs.post(new IntEvent(0, (byte) 7));
                AppPrefs.quotaBonusUsed = 0;
                AppPrefs.post(new IntEvent(0, (byte) 6));
                AppPrefs.quotaLimitReachedAt = 0L;
                AppPrefs.post(new TimestampEvent(0L, (byte) 5));
            }
            long window = AppPrefs.quotaWindowStart;
            if (cap.getAvailable(now) > 0) {
                int sent = ++AppPrefs.quotaSent;
                AppPrefs.post(new IntEvent(sent, (byte) 7));
                if (cap.getAvailable(now) <= 0) {
                    AppPrefs.quotaLimitReachedAt = now;
                    AppPrefs.post(new TimestampEvent(now, (byte) 5));
                }
                return new QuotaUsage(window, 1, 0);
            }
            int pending = cap.getPendingCount(now);
            if (pending > 0) {
                AppPrefs.bonusPending = pending - 1;
                AppPrefs.post(new IntEvent(pending - 1, (byte) 10));
                int used = ++AppPrefs.quotaBonusUsed;
                AppPrefs.post(new IntEvent(used, (byte) 6));
                return new QuotaUsage(window, 0, 1);
            }
            return null;
        }
    }

    /**
     * The text rules for a copied text message: remove links and mentions, the replacements
     * (pattern found ignoring case), the appended text, then the length limit. Null when no rule
     * changes the text. Entities inside a changed range are dropped; the others move with the text.
     */
    public static TdApi.FormattedText applyTextRules(TdApi.FormattedText source) {
        String text = source == null || source.text == null ? "" : source.text;
        TdApi.TextEntity[] entities = source == null || source.entities == null ? new TdApi.TextEntity[0] : source.entities;
        List<int[]> ranges = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        if (AppPrefs.removeLinks) {
            for (TdApi.TextEntity e : entities) {
                if (e.type instanceof TdApi.TextEntityTypeUrl || e.type instanceof TdApi.TextEntityTypeMention) {
                    addRange(ranges, texts, text, e.offset, Math.min(text.length(), e.offset + e.length), "");
                }
            }
            for (Pattern p : new Pattern[]{URL, MENTION}) {
                Matcher m = p.matcher(text);
                while (m.find()) addRange(ranges, texts, text, m.start(), m.end(), "");
            }
        }
        Map replacements = AppPrefs.textReplacements;
        if (replacements != null) {
            for (Object o : replacements.entrySet()) {
                Map.Entry rule = (Map.Entry) o;
                String pattern = String.valueOf(rule.getKey());
                if (pattern.isEmpty()) continue;
                String replacement = rule.getValue() == null ? "" : String.valueOf(rule.getValue());
                Matcher m = Pattern.compile(Pattern.quote(pattern), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(text);
                while (m.find()) addRange(ranges, texts, text, m.start(), m.end(), replacement);
            }
        }
        // Sorted by start; a removal overlapping an earlier removal widens it, any other range
        // overlapping an earlier one is dropped
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < ranges.size(); i++) order.add(i);
        order.sort(Comparator.comparingInt(i -> ranges.get(i)[0]));
        StringBuilder out = new StringBuilder();
        List<int[]> kept = new ArrayList<>();
        List<Integer> shifts = new ArrayList<>();
        int pos = 0;
        String lastText = null;
        for (int i : order) {
            int[] r = ranges.get(i);
            if (r[0] < pos) {
                if (r[1] > pos && texts.get(i).isEmpty() && "".equals(lastText)) {
                    int[] last = kept.get(kept.size() - 1);
                    kept.set(kept.size() - 1, new int[]{last[0], r[1]});
                    pos = r[1];
                    shifts.set(shifts.size() - 1, out.length() - pos);
                }
                continue;
            }
            out.append(text, pos, r[0]).append(texts.get(i));
            pos = r[1];
            lastText = texts.get(i);
            kept.add(new int[]{r[0], r[1]});
            shifts.add(out.length() - pos);
        }
        out.append(text.substring(pos));
        ArrayList<TdApi.TextEntity> newEntities = new ArrayList<>();
        for (TdApi.TextEntity e : entities) {
            int start = e.offset;
            int end = e.offset + e.length;
            int shift = 0;
            boolean touched = false;
            for (int k = 0; k < kept.size(); k++) {
                int[] r = kept.get(k);
                if (r[1] <= start) shift = shifts.get(k);
                else if (r[0] < end) touched = true;
            }
            if (!touched) newEntities.add(new TdApi.TextEntity(start + shift, e.length, e.type));
        }
        String append = AppPrefs.appendText == null ? "" : AppPrefs.appendText.trim();
        if (!append.isEmpty()) {
            if (out.length() > 0) out.append("\n\n");
            out.append(append);
        }
        String result = out.toString().trim().isEmpty() ? "" : out.toString();
        if (result.length() > MAX_TEXT_LENGTH) {
            result = result.substring(0, MAX_TEXT_LENGTH);
            newEntities.removeIf(e -> e.offset + e.length > MAX_TEXT_LENGTH);
        }
        if (result.equals(text) && newEntities.size() == entities.length) return null;
        return new TdApi.FormattedText(result, newEntities.toArray(new TdApi.TextEntity[0]));
    }

    private static void addRange(List<int[]> ranges, List<String> texts, String text, int start, int end, String replacement) {
        if (start < 0 || end <= start) return;
        // A removal after whitespace (or at the start) also takes the whitespace that follows it
        if (replacement.isEmpty() && (start == 0 || Character.isWhitespace(text.charAt(start - 1)))) {
            while (end < text.length() && text.charAt(end) == ' ') end++;
        }
        ranges.add(new int[]{start, end});
        texts.add(replacement);
    }
}
