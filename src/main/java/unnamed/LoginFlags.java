package unnamed;

/** Retry bookkeeping of a phone-number submission. */
public final class LoginFlags {
    /** Digits of the phone submission waiting for the client's answer. */
    public String pendingPhone;
    /** The one retry after "setAuthenticationPhoneNumber unexpected" was used. */
    public boolean retried;
    /** The phone is to be sent again once the client waits for a phone number. */
    public boolean resubmitPending;
    /**
     * Starts false like the other flags; pendingPhone starts null.
     */
    public boolean waitingForPhoneEntry;
}
