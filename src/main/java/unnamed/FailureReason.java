package unnamed;

// Why a forward failed, as shown in the service notification.
public enum FailureReason {
    PROTECTED_CONTENT("the source chat protects its content"),
    NO_RIGHTS("no right to post in the destination chat"),
    CHAT_NOT_FOUND("the chat is not available"),
    TOO_MANY_REQUESTS("too many messages, the chat service asked to wait"),
    TOO_LONG("the message is too long"),
    /**
     * The fallback FailureReasons returns when no rule matches the code or text.
     */
    OTHER("error");

    public final String label;

    FailureReason(String label) {
        this.label = label;
    }
}
