package unnamed;

/** Effect: Open the settings screen. */
public final class OpenSettings implements MainEffect {
    /**
     * Single instance; equals is not overridden, so identity decides equality.
     */
    public static final OpenSettings INSTANCE = new OpenSettings();

    private OpenSettings() {
    }
}
