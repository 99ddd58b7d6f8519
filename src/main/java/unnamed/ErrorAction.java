package unnamed;

/** How a login error is handled; LoginActivity relies on this order. */
public enum ErrorAction {
    /**
     * Keep the declaration order: ordinals change if constants move.
     */
    FAIL,
    RESET_THEN_RESUBMIT,
    RESUBMIT_NOW,
    RESUBMIT_AT_PHONE_ENTRY,
    IGNORE
}
