package unnamed;

/** Intent: Asks for a rewarded ad from the button. */
public final class WatchAdClick implements MainIntent {
    /**
     * A separate singleton from WatchAdLimit, so the two entry points stay distinguishable.
     */
    public static final WatchAdClick INSTANCE = new WatchAdClick();

    private WatchAdClick() {
    }
}
