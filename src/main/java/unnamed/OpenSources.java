package unnamed;

/** Intent: Opens the source chat list. */
public final class OpenSources implements MainIntent {
    /**
     * Single shared instance; equals falls back to identity.
     */
    public static final OpenSources INSTANCE = new OpenSources();

    private OpenSources() {
    }
}
