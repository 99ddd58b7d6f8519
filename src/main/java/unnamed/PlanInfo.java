package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.teldaria.app.t_forwarder2.App;

/**
 * The daily-limit plan values AppPrefs does not hold: the free daily limit and the extended-limit
 * days for new users (remote limits), and the rewarded-ad state (ads watched today and when, the
 * rewards list, the next-ad hint). Kept in the app's prefs file (PrefsStore) under plan_* keys.
 */
public final class PlanInfo {
    public static final int DEFAULT_BASE_CAP = 50;

    /**
     * Starts at the default, so reads made before load see 50.
     */
    public static int baseCap = DEFAULT_BASE_CAP;
    public static int windowDays;
    public static long lastTime;
    public static int lastCount;
    public static long nextHint;
    public static String capsSetting = "";

    private static boolean loaded;

    static {
        // Loads at class init when the App exists; otherwise load must be called later.
        App app = App.getInstance();
        if (app != null) load(app);
    }

    public static synchronized void load(Context context) {
        // Runs once only; later calls keep the in-memory values even if the prefs changed since.
        if (loaded) return;
        SharedPreferences p = PrefsStore.open(context);
        baseCap = p.getInt("plan_base_cap", DEFAULT_BASE_CAP);
        windowDays = p.getInt("plan_window_days", 0);
        lastTime = p.getLong("plan_ad_last_time", 0L);
        lastCount = p.getInt("plan_ad_count", 0);
        nextHint = p.getLong("plan_next_hint", 0L);
        capsSetting = p.getString("plan_caps", "");
        loaded = true;
    }

    private static SharedPreferences.Editor edit() {
        App app = App.getInstance();
        // Null before the App exists; the setters then change memory only and store nothing.
        return app == null ? null : PrefsStore.open(app).edit();
    }

    public static void setBaseCap(int cap) {
        baseCap = cap;
        SharedPreferences.Editor e = edit();
        if (e != null) e.putInt("plan_base_cap", cap).apply();
    }

    public static void setWindowDays(int days) {
        windowDays = days;
        SharedPreferences.Editor e = edit();
        if (e != null) e.putInt("plan_window_days", days).apply();
    }

    /** Persists a plan value already set in memory; kind 6 is the rewards list. */
    public static void dispatchChange(AnalyticsParam change) {
        SharedPreferences.Editor e = edit();
        if (e == null) return;
        // Only kind 6 is stored; other kinds are ignored here.
        if (change.kind == 6) e.putString("plan_caps", change.value).apply();
    }

    /** Premium has changed: the premium state is refreshed (forced when asked). */
    public static void update(App app, boolean force) {
        PremiumManager.refresh(app, force);
    }
}
