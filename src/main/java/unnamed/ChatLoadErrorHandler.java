package unnamed;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/**
 * Receives a failed chat-list load. Callers subclass it and override onLoadError; kind 1 wraps
 * another handler and is given to the client as the request's exception handler.
 */
public class ChatLoadErrorHandler implements Client.ExceptionHandler {
    public final ChatLoadErrorHandler target;
    public final byte kind;

    public ChatLoadErrorHandler(ChatLoadErrorHandler target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    protected ChatLoadErrorHandler() {
        this(null, (byte) 0);
    }

    public void onLoadError(TdApi.Error error) {
        // With no target this does nothing; a wrapper forwards to its target.
        if (target != null) target.onLoadError(error);
    }

    @Override
    public void onException(Throwable e) {
        // Any exception becomes an error with code 500. A null message becomes the text "null".
        onLoadError(new TdApi.Error(500, String.valueOf(e.getMessage())));
    }
}
