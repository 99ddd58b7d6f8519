/*
 * Runs a task chosen by kind on two untyped arguments, and only kind 19 does any work, taking a
 * TdClient and a ChatListCallback. It merges chat ids from the main and archive order lists and
 * collects the chats already cached in the client. It sends a GetSupergroup request for each
 * supergroup chat. It passes the shared chat list, key set and AtomicInteger counter to
 * TdClient.filterUnknownChats and SupergroupResultHandler, and those report through the callback.
 */
package unnamed;

import kotlin.Unit;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

import org.drinkless.tdlib.TdApi;

public final class MultiActionTask implements Invokable {
    public final byte kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        kotlin.Unit unit2 = Unit.INSTANCE;
        switch (this.kind) {
            case 19:
                TdClient tdClient = (TdClient) this.first;
                ChatListCallback callback = (ChatListCallback) this.second;
                ArrayList allIds = CollectionUtils.plus(TdClient.getChatIds(tdClient.mainChatOrders), TdClient.getChatIds(tdClient.archiveChatOrders));
                // The LinkedHashSet drops ids found in both lists and keeps first-seen order: main
                // [5, 7] and archive [7, 9] give [5, 7, 9].
                List<Number> chatIds = CollectionUtils.toList(new LinkedHashSet(allIds));
                // With no ids, the callback gets two empty lists right away and no request is
                // sent.
                if (chatIds.isEmpty()) {
                    callback.onResult(new ArrayList(), new ArrayList());
                    return unit2;
                }
                ArrayList loadedChats = new ArrayList();
                ConcurrentHashMap.KeySetView resolvedKeys = ConcurrentHashMap.newKeySet();
                // Starts at one per id, and each supergroup request below adds one more, so a
                // single supergroup id 5 brings it to 2.
                AtomicInteger remaining = new AtomicInteger(chatIds.size());
                for (Number number : chatIds) {
                    long chatId = number.longValue();
                    TdApi.Chat chat = tdClient.chats.get(Long.valueOf(chatId));
                    // An id missing from the cache adds no chat but still goes through
                    // filterUnknownChats.
                    if (chat == null) {
                        TdClient.filterUnknownChats(remaining, loadedChats, callback, resolvedKeys);
                    } else {
                        loadedChats.add(chat);
                        TdApi.ChatType chatType = chat.type;
                        TdApi.ChatTypeSupergroup supergroupType = chatType instanceof TdApi.ChatTypeSupergroup ? (TdApi.ChatTypeSupergroup) chatType : null;
                        Long supergroupId = supergroupType != null ? Long.valueOf(supergroupType.supergroupId) : null;
                        if (supergroupId != null) {
                            // Raised before send, so the pending reply is already counted when the
                            // request goes out.
                            remaining.incrementAndGet();
                            tdClient.client.send(new TdApi.GetSupergroup(supergroupId.longValue()), new SupergroupResultHandler(resolvedKeys, chat, remaining, loadedChats, callback));
                        }
                        TdClient.filterUnknownChats(remaining, loadedChats, callback, resolvedKeys);
                    }
                }
                return unit2;
            default:
                // Other kinds do nothing.
                return unit2;
        }
    }

    public MultiActionTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
