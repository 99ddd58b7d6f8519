package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/**
 * The supergroup of one loaded chat was looked up: a channel the account can't post in (not its
 * creator or an admin) is marked in keys, so it is left out of the destinations; then the count of
 * pending lookups goes down.
 */
public final class SupergroupResultHandler implements Client.ResultHandler {
    /**
     * A concurrent set, so replies for different chats can add to it at the same time.
     */
    public final ConcurrentHashMap.KeySetView keys;
    public final TdApi.Chat chat;
    public final AtomicInteger remaining;
    public final ArrayList loadedChats;
    public final ChatFilterCallback callback;

    public SupergroupResultHandler(ConcurrentHashMap.KeySetView keys, TdApi.Chat chat, AtomicInteger remaining, ArrayList loadedChats,
            ChatFilterCallback callback) {
        this.keys = keys;
        this.chat = chat;
        this.remaining = remaining;
        this.loadedChats = loadedChats;
        this.callback = callback;
    }

    @Override
    public void onResult(TdApi.Object object) {
        // A reply that isn't a Supergroup, an error for instance, leaves the chat unmarked, so it
        // stays a destination.
        if (object instanceof TdApi.Supergroup) {
            TdApi.Supergroup supergroup = (TdApi.Supergroup) object;
            // Supergroups that aren't channels are never marked, whatever the account's status.
            if (supergroup.isChannel && !(supergroup.status instanceof TdApi.ChatMemberStatusCreator)
                    && !(supergroup.status instanceof TdApi.ChatMemberStatusAdministrator)) {
                keys.add(chat.id);
            }
        }
        // Runs for every reply, errors too; skipping it would keep the pending count from reaching
        // zero.
        TdClient.filterUnknownChats(remaining, loadedChats, callback, keys);
    }
}
