package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.teldaria.app.t_forwarder2.App;

// Premium state of the one Application (App): getApp() is App, setPremium records a purchase check.
public final class PremiumManager {
    private static final PremiumManager INSTANCE = new PremiumManager();

    public static App getApp() {
        return App.getInstance();
    }

    public static PremiumManager getInstance() {
        return INSTANCE;
    }

    // Re-checks purchases (and integrity) through Play Billing; force skips the 6-hour spacing
    public static void refresh(Context context, boolean force) {
        Context app = context.getApplicationContext();
        // An application context that is not a ContextWrapper falls back to the App instance.
        BillingManager.startBillingConnection(app instanceof ContextWrapper ? (ContextWrapper) app : getApp(), force);
    }

    public final void setPremium(boolean premium) {
        App app = getApp();
        // Without an App, only the stored flag is set. Either way, the prefs are saved afterwards.
        if (app != null) {
            app.updatePremium(premium);
        } else {
            AppPrefs.isPremium = premium;
        }
        AppPrefs.save(null);
    }
}
