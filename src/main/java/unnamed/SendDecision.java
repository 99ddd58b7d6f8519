package unnamed;

/** Whether a submitted phone number is sent, or is the request already waiting for an answer. */
public enum SendDecision {
    SEND,
    /**
     * Returned instead of SEND, so a repeated submit does not start a second request.
     */
    ALREADY_IN_FLIGHT
}
