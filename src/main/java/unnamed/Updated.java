package unnamed;

/** Settings effect: the filters or rules were changed and saved. */
public final class Updated {
    /**
     * The only instance; equals is not overridden, so compare by identity.
     */
    public static final Updated INSTANCE = new Updated();

    private Updated() {
    }
}
