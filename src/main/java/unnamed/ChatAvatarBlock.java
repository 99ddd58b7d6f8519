/*
 * Holds the arguments and change word of one chatAvatar call, so that Compose can run the same
 * call again when the avatar's scope restarts.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import org.drinkless.tdlib.TdApi;

/** Restarts ChatComposablesKt.chatAvatar with the same arguments. */
public final class ChatAvatarBlock implements Function2 {
   public final TdApi.Chat chat;
   public final TriFunction fileLoader;
   public final float size;
   public final Modifier modifier;
   public final int changed;

   public ChatAvatarBlock(TdApi.Chat chat, TriFunction fileLoader, float size, Modifier modifier, int changed) {
      this.chat = chat;
      this.fileLoader = fileLoader;
      this.size = size;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // Only the captured change word is passed on, with its low bit set so the rerun counts as
      // forced; the incoming changed argument is never read.
      ChatComposablesKt.chatAvatar(chat, fileLoader, size, modifier, CallContext.of(composer), this.changed | 1);
      return Unit.INSTANCE;
   }
}
