package unnamed;

import com.teldaria.app.t_forwarder2.App;

/** The Application under the name the view model and the integrity check reach it by. */
public final class PremiumController {
    private PremiumController() {
    }

    /**
     * Both accessors return the same App.
     */
    public static App getInstance() {
        return App.getInstance();
    }

    public static App instance() {
        return App.getInstance();
    }
}
