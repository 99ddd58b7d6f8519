package unnamed;

/** Login action: the QR code login is cancelled. */
public final class CancelQr implements LoginAction {
    /**
     * Holds no state, so one shared instance stands for every cancel.
     */
    public static final CancelQr INSTANCE = new CancelQr();

    private CancelQr() {
    }
}
