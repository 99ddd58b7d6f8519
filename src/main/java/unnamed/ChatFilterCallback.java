package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

/** Gets all looked-up chats and the subset that was not known before. */
public interface ChatFilterCallback {
    /**
     * chats is typed as ArrayList, so callers must pass that class.
     */
    void onFiltered(ArrayList<TdApi.Chat> chats, List<TdApi.Chat> unknownChats);
}
