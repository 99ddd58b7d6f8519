package unnamed;

/** Time left until a deadline, updated by DelayedInvocation's countdown role. */
public final class CountdownTimer {
    /**
     * Milliseconds left; set from outside, with no bounds or synchronization here.
     */
    public long remainingMillis;
}
