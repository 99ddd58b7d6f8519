package unnamed;

import com.teldaria.app.t_forwarder2.activity.MainActivity;

/** A shown bonus ad's screen events: once it is closed (or could not show), the next ad loads. */
public final class BonusAdContentCallback extends RewardedAd.ContentCallback {
    public final MainActivity activity;

    public BonusAdContentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // A new ad starts loading once this one closes; load does nothing if one is loaded or
        // loading.
        BonusAdManager.load(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String error) {
        BonusAdManager.load(activity);
    }
}
