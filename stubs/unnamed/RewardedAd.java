// Stand-in for the mobile ads SDK's RewardedAd: with no ad network here load() never gets an ad (the callback hears
// "no fill"); an ad exists only when a test builds one, and its show() then reports the reward and the closed ad.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedAd {
    public final CallbackHolder callbackHolder = new CallbackHolder();

    /** Holds the ad's FullScreenContentCallback. */
    public static final class CallbackHolder {
        public ContentCallback contentCallback;
    }

    /** FullScreenContentCallback. */
    public abstract static class ContentCallback {
        public void onAdDismissedFullScreenContent() {
        }

        public void onAdFailedToShowFullScreenContent(String error) {
        }
    }

    /** OnUserEarnedRewardListener. */
    public interface RewardListener {
        void onUserEarnedReward(int amount);
    }

    /** RewardedAdLoadCallback. */
    public interface LoadCallback {
        void onAdLoaded(RewardedAd ad);

        void onAdFailedToLoad(String error);
    }

    public static void load(Context context, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad("No fill."));
    }

    /** Shows the ad; watched to the end, it earns its reward, then closes. */
    public void show(Activity activity, RewardListener listener) {
        // The reward is always 1 and comes at once; the SDK reports the ad's own amount.
        listener.onUserEarnedReward(1);
        ContentCallback callback = callbackHolder.contentCallback;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
