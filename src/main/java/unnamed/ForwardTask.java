package unnamed;

import org.drinkless.tdlib.TdApi;

// One message to forward to one destination chat.
public final class ForwardTask {
    public final TdApi.Message message;
    /**
     * Holds one destination only; each further target needs its own task.
     */
    public final long targetChatId;

    public ForwardTask(TdApi.Message message, long targetChatId) {
        this.message = message;
        this.targetChatId = targetChatId;
    }
}
