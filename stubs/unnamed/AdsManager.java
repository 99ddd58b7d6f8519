// Stand-in for the mobile ads SDK's MobileAds.initialize: started once per process, after consent (rewarded ads:
// RewardedAd).
package unnamed;

import android.app.Activity;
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

    /**
     * Only logs and sets a flag here; the real MobileAds.initialize starts the ads SDK.
     */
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
}
