package unnamed;

/** Intent: Opens the settings screen. */
public final class OpenSettingsScreen implements MainIntent {
    /**
     * Shared singleton; equality is identity because equals is inherited.
     */
    public static final OpenSettingsScreen INSTANCE = new OpenSettingsScreen();

    private OpenSettingsScreen() {
    }
}
