package unnamed;

/** Intent: Closes the battery prompt with "not now". */
public final class SkipNotNow implements MainIntent {
    /**
     * This is the only instance because the constructor is private, and the intent carries no
     * data.
     */
    public static final SkipNotNow INSTANCE = new SkipNotNow();

    private SkipNotNow() {
    }
}
