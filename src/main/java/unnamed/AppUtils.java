package unnamed;

/** App-wide helpers under the name the login result handling calls. */
public final class AppUtils {
    /**
     * Static helpers only; the private constructor stops instances being made.
     */
    private AppUtils() {
    }

    /** The settings store (AppPrefs.store). */
    public static AppPrefs settings() {
        return AppPrefs.store;
    }
}
