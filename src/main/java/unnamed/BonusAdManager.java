package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The rewarded ad behind the bonus messages: the ad loaded and not yet shown, whether one is
 * ready, and loading the next one (main thread only).
 */
public final class BonusAdManager {
    public static RewardedAd loadedAd;
    public static final StateFlowImpl adReady = new StateFlowImpl(Boolean.FALSE);
    /**
     * Plain statics without synchronization, so load must run on the main thread.
     */
    static boolean loading;

    private BonusAdManager() {
    }

    /** Starts loading an ad unless one is loaded or loading. */
    public static void load(Context context) {
        // Keeps to one request in flight and no new load while an ad waits to be shown.
        if (loading || loadedAd != null) {
            return;
        }
        loading = true;
        RewardedAd.load(context.getApplicationContext(), new RewardedAd.LoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                loading = false;
                loadedAd = ad;
                adReady.setValue(Boolean.TRUE);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                // loading is cleared so a later load call can retry; adReady keeps its value.
                loading = false;
                Log.w("RewardedAds", "rewarded ad failed to load: " + error);
            }
        });
    }
}
