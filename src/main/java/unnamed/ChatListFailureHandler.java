package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.drinkless.tdlib.TdApi;

/**
 * The steps after a chat list is fully loaded. Kind 6 (after the main list): load the archive,
 * with failures going to errorHandler; kind 7 (after the archive): hand every known chat, main
 * list first, to the callback.
 */
public final class ChatListFailureHandler implements Provider {
    public final TdClient client;
    public final ChatListCallback callback;
    public final ChatLoadErrorHandler errorHandler;
    public final byte kind;

    public ChatListFailureHandler(TdClient client, ChatListCallback callback, ChatLoadErrorHandler errorHandler, byte kind) {
        this.client = client;
        this.callback = callback;
        this.errorHandler = errorHandler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            client.loadChats(new TdApi.ChatListArchive(), errorHandler,
                    new ChatListFailureHandler(client, callback, errorHandler, (byte) 7));
            return kotlin.Unit.INSTANCE;
        }
        LinkedHashSet<Long> ids = new LinkedHashSet<>(TdClient.getChatIds(client.mainChatOrders));
        ids.addAll(TdClient.getChatIds(client.archiveChatOrders));
        ArrayList<TdApi.Chat> chats = new ArrayList<>();
        ArrayList<TdApi.Chat> destinations = new ArrayList<>();
        for (Long id : ids) {
            TdApi.Chat chat = client.chats.get(id);
            if (chat == null) {
                continue;
            }
            chats.add(chat);
            if (canPost(chat)) {
                destinations.add(chat);
            }
        }
        callback.onResult(chats, destinations);
        return kotlin.Unit.INSTANCE;
    }

    // In a channel only its owner and admins post; other chats take messages from members.
    private boolean canPost(TdApi.Chat chat) {
        if (!(chat.type instanceof TdApi.ChatTypeSupergroup) || !((TdApi.ChatTypeSupergroup) chat.type).isChannel) {
            return true;
        }
        TdApi.Supergroup channel = client.supergroups.get(((TdApi.ChatTypeSupergroup) chat.type).supergroupId);
        return channel == null
                || channel.status instanceof TdApi.ChatMemberStatusCreator
                || channel.status instanceof TdApi.ChatMemberStatusAdministrator;
    }
}
