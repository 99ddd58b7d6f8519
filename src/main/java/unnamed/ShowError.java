package unnamed;

/** Login effect: show an error message (LoginError under the name the login code emits). */
public final class ShowError extends LoginError {
    /**
     * Only the message is passed on to LoginError; nothing else is stored here.
     */
    public ShowError(String message) {
        super(message);
    }
}
