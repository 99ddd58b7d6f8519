package unnamed;

import com.teldaria.app.t_forwarder2.App;

/**
 * The Application under another name.
 */
public final class AppProvider {
    /**
     * Returns whatever App.getInstance holds, already typed as App rather than Application.
     */
    public static App app() {
        return App.getInstance();
    }
}
