package unnamed;

/**
 * An initial delay and a maximum delay for retries, in the units its user chooses.
 */
public final class RetryPolicy {
    public final long initialDelay;
    public final long maxDelay;

    public RetryPolicy(long initialDelay, long maxDelay) {
        // Both delays are stored as given, in the same unit.
        this.initialDelay = initialDelay;
        this.maxDelay = maxDelay;
    }
}
