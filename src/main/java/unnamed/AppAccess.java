package unnamed;

import com.teldaria.app.t_forwarder2.App;

// The one Application under the name MainActivityTask uses.
public final class AppAccess {
    /**
     * A direct pass-through to App.getInstance, with no caching or null check.
     */
    public static App getInstance() {
        return App.getInstance();
    }
}
