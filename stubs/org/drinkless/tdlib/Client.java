// Plain in-memory stand-in for TDLib's Java client (org.drinkless.tdlib.Client), written from the app's callers.
package org.drinkless.tdlib;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One client of the in-memory chat service. Answers and updates are delivered on the client's own
 * thread, in the order they were produced.
 */
public final class Client {

    public interface ResultHandler {
        void onResult(TdApi.Object object);
    }

    public interface ExceptionHandler {
        void onException(Throwable e);
    }

    public interface LogMessageHandler {
        void onLogMessage(int verbosityLevel, String message);
    }

    private static volatile LogMessageHandler logHandler;
    private static volatile int logLevel;

    /** This client's state in the in-memory service. */
    StandIn.Session session;
    final ResultHandler updateHandler;
    final ExceptionHandler updateExceptionHandler;
    final ExceptionHandler defaultExceptionHandler;
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "TDLib thread");
        t.setDaemon(true);
        return t;
    });

    private Client(ResultHandler updateHandler, ExceptionHandler updateExceptionHandler, ExceptionHandler defaultExceptionHandler) {
        this.updateHandler = updateHandler;
        this.updateExceptionHandler = updateExceptionHandler;
        this.defaultExceptionHandler = defaultExceptionHandler;
    }

    public static Client create(ResultHandler updateHandler, ExceptionHandler updateExceptionHandler, ExceptionHandler defaultExceptionHandler) {
        Client client = new Client(updateHandler, updateExceptionHandler, defaultExceptionHandler);
        StandIn.attach(client);
        return client;
    }

    public void send(TdApi.Function query, ResultHandler resultHandler) {
        send(query, resultHandler, null);
    }

    public void send(TdApi.Function query, ResultHandler resultHandler, ExceptionHandler exceptionHandler) {
        StandIn.handle(this, query, resultHandler, exceptionHandler);
    }

    /** Synchronous requests are not supported by the stand-in. */
    public static TdApi.Object execute(TdApi.Function query) {
        // Every query gets this error in this stub; TDLib's own execute runs the methods it marks
        // as synchronous and returns their result.
        return new TdApi.Error(400, "The method can't be executed synchronously");
    }

    public static void setLogMessageHandler(int maxVerbosityLevel, LogMessageHandler handler) {
        logLevel = maxVerbosityLevel;
        logHandler = handler;
    }

    /** Null unless the system property tdlib.native.error says the native library failed to load. */
    public static Throwable getNativeLoadError() {
        String message = System.getProperty("tdlib.native.error");
        return message == null ? null : new UnsatisfiedLinkError(message);
    }

    static void log(int level, String message) {
        LogMessageHandler h = logHandler;
        if (h != null && level <= logLevel) h.onLogMessage(level, message);
    }

    /** Like TDLib, the client starts up for a moment before its first update. */
    void startUp() {
        thread.execute(() -> {
            try {
                Thread.sleep(STARTUP_MILLIS);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
        });
    }

    private static final long STARTUP_MILLIS = 25;

    /** Delivers an update on this client's thread. */
    void update(TdApi.Object update) {
        deliver(updateHandler, update, updateExceptionHandler);
    }

    /** Delivers an answer on this client's thread. */
    void deliver(ResultHandler handler, TdApi.Object object, ExceptionHandler exceptionHandler) {
        if (handler == null || thread.isShutdown()) return;
        thread.execute(() -> {
            try {
                handler.onResult(object);
            } catch (Throwable e) {
                ExceptionHandler eh = exceptionHandler != null ? exceptionHandler : defaultExceptionHandler;
                if (eh != null) eh.onException(e);
            }
        });
    }

    /* ---------------- for runs and tests: the service side ---------------- */

    /** Posts a text message into a chat as the given member; every client in the chat gets it as new. */
    public static TdApi.Message postMessage(long chatId, long senderUserId, String text) {
        return StandIn.post(chatId, senderUserId, StandIn.text(text));
    }

    /** Posts a message with any content into a chat as the given member. */
    public static TdApi.Message postMessage(long chatId, long senderUserId, TdApi.MessageContent content) {
        return StandIn.post(chatId, senderUserId, content);
    }

    /** The messages a chat holds, oldest first. */
    public static List<TdApi.Message> chatMessages(long chatId) {
        return StandIn.messages(chatId);
    }

    /** Reloads the service from its seed, dropping every message and account created since. */
    public static void resetStandIn() {
        StandIn.reset();
    }
}
