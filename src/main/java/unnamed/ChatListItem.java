/*
 * Renders one row of a lazy chat list: for the given position it reads the chat, looks up whether
 * it is selected, builds or reuses its click action and item animations, and passes all of it to
 * ChatComposablesKt.chatListItem. The change flags decide whether the row body runs at all or is
 * skipped.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import java.util.List;
import java.util.Map;

import org.drinkless.tdlib.TdApi;

public final class ChatListItem implements LazyItemContent {
    public final List chats;
    /**
     * Keyed by chat id; a chat with no entry counts as not selected.
     */
    public final Map selectedById;
    public final boolean enabled;
    public final TriFunction fileLoader;
    public final Function1 onChatClick;

    public ChatListItem(List chats, Map selectedById, boolean enabled, TriFunction fileLoader, Function1 onChatClick) {
        this.chats = chats;
        this.selectedById = selectedById;
        this.enabled = enabled;
        this.fileLoader = fileLoader;
        this.onChatClick = onChatClick;
    }

    @Override
    public final Object invokeItem(Object item, Object index, Object composer, Object flags) {
        LazyItemScope itemScope = (LazyItemScope) item;
        int position = ((Number) index).intValue();
        CallContext context = (CallContext) composer;
        int changedFlags = ((Number) flags).intValue();
        int dirty = changedFlags;
        // Mask 6 covers the scope's change bits. When the caller has not already settled them,
        // this records 4 if the scope changed and 2 if it did not.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (context.changed(itemScope) ? 4 : 2);
        }

        int dirty2 = dirty;
        // The same is done for the index under mask 48: 32 if the position changed, 16 if not.
        if ((changedFlags & 48) == 0) {
            dirty2 = dirty | (context.changedIndex(position) ? 32 : 16);
        }

        // The body is skipped only when the masked flags equal 146, meaning bits 2, 16 and 128 are
        // set and bit 1 is clear. Any other combination recomposes the row.
        if (context.shouldExecute(dirty2 & 1, (dirty2 & 147) != 146)) {
            TdApi.Chat chat = (TdApi.Chat) this.chats.get(position);
            context.startGroup(1618812448);
            Long chatId = chat.id;
            Boolean selected = (Boolean) this.selectedById.get(chatId);
            boolean isSelected;
            if (selected != null) {
                isSelected = selected;
            } else {
                isSelected = false;
            }

            Function1 onClick = this.onChatClick;
            boolean invalid = context.changed(onClick) | context.changedInstance(chat);
            Object remembered = context.rememberedValue();
            // The click action is rebuilt when the callback or the chat instance changed, or when
            // nothing has been stored yet (the EMPTY sentinel). Otherwise the same object is
            // reused across recompositions.
            if (invalid || remembered == Empties.EMPTY) {
                remembered = new ChatClickAction(onClick, chat);
                context.updateRememberedValue(remembered);
            }

            Invokable onClickAction = (Invokable) remembered;
            SpringSpec fadeIn = AnimationSpecs.spec(0.0F, 400.0F, null, 5);
            Map factors = ScaleFactors.factors;
            SpringSpec placement = AnimationSpecs.spec(0.0F, 400.0F, new PackedIntOffset(4294967297L), 1);
            SpringSpec fadeOut = AnimationSpecs.spec(0.0F, 400.0F, null, 5);
            itemScope.getClass();
            // Fade-in, placement and fade-out springs all share stiffness 400. They are bundled
            // into the element passed as the row's animation modifier.
            LazyLayoutAnimateItemElement element = new LazyLayoutAnimateItemElement(fadeIn, placement, fadeOut);
            ChatComposablesKt.chatListItem(chat, isSelected, this.enabled, this.fileLoader, onClickAction, element, context, 0);
            context.endGroup(false);
        } else {
            context.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
