package unnamed;

/**
 * A delayed billing retry: kind 0 after the back-off delay, kind 2 while the client is still
 * connecting; both try to connect again (which first checks the connection state).
 */
public final class RetryRunnable implements Runnable {
    public final BillingActivity activity;
    public final byte kind;

    public RetryRunnable(BillingActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A retry posted before the screen closed must not reconnect a destroyed activity.
        if (activity.isDestroyed()) {
            return;
        }
        // Both kinds reconnect at once, with no further delay.
        activity.connectBilling(0L);
    }
}
