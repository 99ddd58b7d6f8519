package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * The one client/service listener: the union of the events the chat client (TdClient), the
 * forwarding service and the screens raise and handle. Every method has a default, so each
 * listener overrides only what it handles; a default hands an event raised under an older name on
 * to the name its handler uses.
 */
public interface AuthCallbacks {
    // Raised by TdClient (App fans them out to its listeners).
    default void onLoginRequired() { onPhoneNumberRequested(); }
    /**
     * Falls through onMessage to onError, so a listener overriding only onError also gets these.
     * Every chain ends at an empty default, so no default loops.
     */
    default void showMessage(String message) { onMessage(message); }
    default void onCodeRequested(int timeout, String codeText, boolean canResend) {}
    default void onQrLink(String link) {}
    default void onPasswordRequired() {}
    /**
     * Reaches onLoggedIn, so overriding onLoggedIn covers both names.
     */
    default void onAuthorized() { onLoggedIn(); }
    default void onNewMessage(TdApi.Message message) {}
    default void onMessageSendSucceeded(TdApi.Message message, long oldMessageId) {}
    default void onMessageSendFailed(TdApi.Message message, long oldMessageId, TdApi.Error error) {}

    // App's fan-out names.
    default void onConnection(int state, String description, boolean isProxy) {}
    default void onSendFailed(TdApi.Message message, long chatId, TdApi.Error error) {}
    default void onMessageSent(TdApi.Message message) {}
    default void onError(String message) {}
    /**
     * The default drops chatId and hands the message on to onNewMessage.
     */
    default void onMessageReceived(TdApi.Message message, long chatId) { onNewMessage(message); }
    default void onReady() {}
    default void onClosed() {}
    default void onProgress(int progress) {}
    default void onLoggedIn() {}
    default void onStats(long resetTime, int sent, int defaultLimit, int messageLimit) {}
    default void onMessage(String message) { onError(message); }

    // Forwarding service events.
    default void onStateChanged(String state) {}
    /**
     * Forwarded to onCountUpdated, so main-screen listeners get the service's count without
     * overriding this.
     */
    default void onRemainingChanged(int count) { onCountUpdated(count); }
    default void onChatStatsChanged(long chatId, int first, int second, int third) {}
    default void onFatalError(String error) {}
    default void onLoggedOut() {}
    default void onChatsChanged() {}
    /**
     * An overload of onError(String); neither default reaches the other, so each needs its own
     * override.
     */
    default void onError(int code, String message, boolean isPremium) {}

    // Main screen events.
    default void onPhoneNumberRequested() {}
    default void onWorkStopped() {}
    default void onCountUpdated(int count) {}
    default void onToggles(boolean enabled) {}
    default void onMessageForwarded(long chatId, int sent, int skipped, int remaining) {}
    default void onSubscriptionPurchased(String productId) {}

    // Login screen events.
    default void onPhoneSubmitted(String phone) {}
    default void onLoginStarted() {}
    default void onRetryRequested() {}
}
