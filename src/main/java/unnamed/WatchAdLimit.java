package unnamed;

/** Intent: Asks for a rewarded ad from the limit notice. */
public final class WatchAdLimit implements MainIntent {
    /**
     * The only instance; equals is not overridden, so compare by identity.
     */
    public static final WatchAdLimit INSTANCE = new WatchAdLimit();

    private WatchAdLimit() {
    }
}
