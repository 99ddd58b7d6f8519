package unnamed;

/** The free plan's daily limit as a sentence; kind 1 is the one the main screen shows. */
public final class ShowFreeLimit {
    public final String message;
    public final byte kind;

    /**
     * Both values are kept exactly as given, with no check on the message or kind.
     */
    public ShowFreeLimit(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }
}
