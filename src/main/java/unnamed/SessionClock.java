package unnamed;

/** When the premium/limit tab was last opened, in epoch milliseconds (0: not yet in this process). */
public final class SessionClock {
    /**
     * volatile makes a write on one thread visible to readers on other threads.
     */
    public static volatile long lastSeenMillis;

    private SessionClock() {
    }
}
