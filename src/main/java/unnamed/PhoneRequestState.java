package unnamed;

/** What the login view model remembers of the phone requests it sent. */
public final class PhoneRequestState {
    /** Digits of the last phone number sent; null when the next submit is to be sent in any case. */
    public String phone;
    /** The client took the last phone number. */
    public boolean sent;
    /**
     * Both start false, like sent, while phone starts null.
     */
    public boolean qrRequested;
    public boolean qrCancelled;
}
