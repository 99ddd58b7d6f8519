package unnamed;

/** Login action: log in by QR code instead of a phone number. */
public final class RequestQr implements LoginAction {
    /**
     * One shared instance; match it with == or instanceof.
     */
    public static final RequestQr INSTANCE = new RequestQr();

    private RequestQr() {
    }
}
