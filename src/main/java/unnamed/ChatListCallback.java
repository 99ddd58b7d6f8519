package unnamed;

import com.teldaria.app.t_forwarder2.view_model.MainActivityViewModel;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;

/**
 * Gets the outcome of one chat-list load of the view model (kind 0): the chats, or the failure of
 * a main-list page. It remembers the load it belongs to, so a superseded load changes nothing.
 */
public final class ChatListCallback extends ChatLoadErrorHandler implements ChatFilterCallback {
    public final MainActivityViewModel viewModel;
    public final byte kind;
    public final int requestId;

    public ChatListCallback(MainActivityViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
        // Read at construction, so results carry the id of the load current when this callback was
        // made, not when they arrive.
        this.requestId = viewModel.loadRequestId;
    }

    /** All chats, and those one can post to. */
    public void onResult(List<TdApi.Chat> chats, List<TdApi.Chat> destinations) {
        viewModel.onChatsLoaded(requestId, chats, destinations);
    }

    /** All chats, and those not marked as channels the account can't post in. */
    @Override
    public void onFiltered(ArrayList<TdApi.Chat> chats, List<TdApi.Chat> unknownChats) {
        // The unknown chats are passed on as destinations.
        onResult(chats, unknownChats);
    }

    @Override
    public void onLoadError(TdApi.Error error) {
        // Page failures, and exceptions routed through onException, both end here with the same
        // request id.
        viewModel.onChatsLoadFailed(requestId, error);
    }
}
