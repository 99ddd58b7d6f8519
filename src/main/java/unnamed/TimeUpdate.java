package unnamed;

/** The ad cap at time now: ads remaining today and whole minutes until the next one (0: none to wait). */
public final class TimeUpdate {
    public final long now;
    public final int remaining;
    public final int minutesLeft;

    /**
     * Stored as given; nothing checks that remaining or minutesLeft are non-negative.
     */
    public TimeUpdate(long now, int remaining, int minutesLeft) {
        this.now = now;
        this.remaining = remaining;
        this.minutesLeft = minutesLeft;
    }
}
