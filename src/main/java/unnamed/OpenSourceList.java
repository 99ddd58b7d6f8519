package unnamed;

/** Effect: Show the source chat list. */
public final class OpenSourceList implements MainEffect {
    /**
     * One instance for all uses; equals is inherited, so identity decides.
     */
    public static final OpenSourceList INSTANCE = new OpenSourceList();

    private OpenSourceList() {
    }
}
