package unnamed;

/** What a phone-number request does with a pending phone submission; the order is relied on. */
public enum SubmitAction {
    /**
     * A constant added anywhere but the end shifts the ordinals of those after it.
     */
    IDLE,
    KEEP_WAITING,
    RESUBMIT
}
