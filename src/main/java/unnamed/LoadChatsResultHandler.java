package unnamed;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/**
 * Answer to one LoadChats page: Ok asks for the next page, 404 means the whole list is loaded
 * (the list's flag is set and the next step runs), any other error goes to the error handler.
 */
public final class LoadChatsResultHandler implements Client.ResultHandler {
    public final TdClient td;
    public final boolean isArchive;
    public final Provider whatToDoNext;
    public final TdApi.ChatList chatList;
    public final ChatLoadErrorHandler errorHandler;

    public LoadChatsResultHandler(TdClient td, boolean isArchive, Provider whatToDoNext, TdApi.ChatList chatList, ChatLoadErrorHandler errorHandler) {
        this.td = td;
        this.isArchive = isArchive;
        this.whatToDoNext = whatToDoNext;
        this.chatList = chatList;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onResult(TdApi.Object object) {
        if (object instanceof TdApi.Error) {
            TdApi.Error error = (TdApi.Error) object;
            // TDLib answers loadChats with 404 once every chat of the list has been loaded.
            if (error.code == 404) {
                // The flag is set before the next step runs, so that step already sees the list as
                // loaded.
                if (isArchive) td.archiveChatsLoaded = true;
                else td.mainChatsLoaded = true;
                whatToDoNext.invoke();
            } else if (errorHandler != null) {
                errorHandler.onLoadError(error);
            }
            return;
        }
        // Any other answer means chats may remain, so the next page is requested with the same
        // handler and next step.
        td.loadChats(chatList, errorHandler, whatToDoNext);
    }
}
