package unnamed;

import org.drinkless.tdlib.TdApi;

/**
 * The step after the main chat list is fully loaded (kind 6): load the archive, with failures
 * going to errorHandler; then MultiActionTask kind 19 hands every known chat to the callback.
 */
public final class ArchiveChatsLoader implements Provider {
    public final TdClient client;
    public final ChatListCallback callback;
    public final ChatLoadErrorHandler errorHandler;
    public final byte kind;

    public ArchiveChatsLoader(TdClient client, ChatListCallback callback, ChatLoadErrorHandler errorHandler, byte kind) {
        this.client = client;
        this.callback = callback;
        this.errorHandler = errorHandler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each run builds a fresh MultiActionTask and sends a new loadChats request, so invoking
        // twice loads the archive twice.
        client.loadChats(new TdApi.ChatListArchive(), errorHandler, new MultiActionTask(client, callback, (byte) 19));
        // Returns Unit so the loader fits a Kotlin no-argument function shape.
        return kotlin.Unit.INSTANCE;
    }
}
