package unnamed;

/**
 * A closed result channel, with the cause when there is one.
 */
public final class ClosedState extends ResultState {
    /**
     * Null when the channel closed without a cause.
     */
    public final Throwable cause;

    public ClosedState(Throwable cause) {
        this.cause = cause;
    }
}
