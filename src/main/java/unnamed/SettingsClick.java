package unnamed;

/** Intent: Shows the battery prompt from settings. */
public final class SettingsClick implements MainIntent {
    /**
     * The single instance; the intent carries no data, so identity is enough.
     */
    public static final SettingsClick INSTANCE = new SettingsClick();

    private SettingsClick() {
    }
}
