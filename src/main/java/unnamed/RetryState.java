package unnamed;

/**
 * Attempts made so far at a launched task.
 */
public final class RetryState {
    public int attempts;

    public RetryState(int attempts) {
        // Mutable, so each attempt can be counted in place.
        this.attempts = attempts;
    }
}
