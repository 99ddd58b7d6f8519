package unnamed;

/**
 * What a screen hears from the client and the forwarding service while it is registered in
 * App's listeners (ClientManager.getInstance().listeners). Every method has a default.
 */
public interface ForwarderCallbacks extends AuthCallback {
    /**
     * The empty defaults let a screen override only the events it needs.
     */
    default void onSubscriptionPurchased(String productId) {}

    /** The client is waiting for the other device to confirm a QR login; the text is the link. */
    default void onPhoneSubmitted(String phone) {}

    /** The account is logged in. */
    default void onLoginStarted() {}

    /** Login has to start over from the phone number. */
    default void onRetryRequested() {}
}
