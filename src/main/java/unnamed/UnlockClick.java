package unnamed;

/** Intent: Opens the unlock tab from its button. */
public final class UnlockClick implements MainIntent {
    /**
     * The only instance; the private constructor stops more being made.
     */
    public static final UnlockClick INSTANCE = new UnlockClick();

    private UnlockClick() {
    }
}
