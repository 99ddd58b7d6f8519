/*
 * Captures one chatListItem call's arguments, its change word and a kind tag, and replays that
 * call unchanged when its Compose scope restarts.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import org.drinkless.tdlib.TdApi;

/** Kind 1: restarts ChatComposablesKt.chatListItem with the same arguments. */
public final class ChatListItemBlock implements Function2 {
   public final TdApi.Chat chat;
   public final boolean selected;
   public final boolean enabled;
   public final TriFunction fileLoader;
   public final Invokable onClick;
   public final Modifier modifier;
   public final int changed;
   /**
    * Only kind 1 is accepted; invoke rejects every other value.
    */
   public final byte kind;

   public ChatListItemBlock(TdApi.Chat chat, boolean selected, boolean enabled, TriFunction fileLoader, Invokable onClick, Modifier modifier,
         int changed, byte kind) {
      this.chat = chat;
      this.selected = selected;
      this.enabled = enabled;
      this.fileLoader = fileLoader;
      this.onClick = onClick;
      this.modifier = modifier;
      this.changed = changed;
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Any other kind fails at once with IllegalStateException, before any row is drawn.
      if (kind != 1) {
         throw new IllegalStateException("ChatListItemBlock kind " + kind);
      }
      // The stored change word goes in with its low bit set. The incoming changed argument is
      // ignored, so each rerun repeats the original call.
      ChatComposablesKt.chatListItem(chat, selected, enabled, fileLoader, onClick, modifier, CallContext.of(composer), this.changed | 1);
      return Unit.INSTANCE;
   }
}
