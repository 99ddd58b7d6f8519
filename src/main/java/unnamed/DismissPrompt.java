package unnamed;

/** Intent: Hides the premium celebration. */
public final class DismissPrompt implements MainIntent {
    /**
     * The only instance, since the private constructor allows no other.
     */
    public static final DismissPrompt INSTANCE = new DismissPrompt();

    private DismissPrompt() {
    }
}
