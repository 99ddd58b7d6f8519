// Stand-in for the mobile ads SDK (MobileAds.initialize and rewarded ads): started once per process, after consent.
// With no ad network here a rewarded ad is a plain dialog; closing it counts as watched and grants the reward.
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsManager {
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
    public static volatile boolean initialized;
    public static volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);

    private AdsManager() {
    }

    public static void initialize(Context context) {
        if (!initStarted.compareAndSet(false, true)) {
            return;
        }
        Log.d("Ads", "ads initialized");
        initialized = true;
    }

    public static void onResume(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    /** A rewarded ad can be shown once ads were started (which needs consent). */
    public static boolean isRewardedReady() {
        return initialized;
    }

    /** Shows the rewarded ad; onEarned runs when it was watched to the end. Returns false when no ad can be shown. */
    public static boolean showRewarded(Activity activity, Runnable onEarned) {
        if (!initialized || activity.isFinishing()) {
            Log.d("Ads", "no rewarded ad to show");
            return false;
        }
        new AlertDialog.Builder(activity)
                .setMessage("Advertisement")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onEarned.run())
                .setCancelable(false)
                .show();
        return true;
    }
}
