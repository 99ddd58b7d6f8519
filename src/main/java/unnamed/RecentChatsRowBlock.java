/*
 * Holds the arguments of one recentChatsRow call so it can be run again. invoke ignores its second
 * argument and passes the stored chats, loader and modifier together with the stored changed mask.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import java.util.List;

/** Restarts ChatComposablesKt.recentChatsRow with the same arguments. */
public final class RecentChatsRowBlock implements Function2 {
   public final List chats;
   public final TriFunction fileLoader;
   public final Modifier modifier;
   public final int changed;

   public RecentChatsRowBlock(List chats, TriFunction fileLoader, Modifier modifier, int changed) {
      this.chats = chats;
      this.fileLoader = fileLoader;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // OR-ing in 1 sets bit 0 of the changed mask, which is Compose's force flag, so the
      // restarted call is not skipped.
      ChatComposablesKt.recentChatsRow(chats, fileLoader, modifier, CallContext.of(composer), this.changed | 1);
      return Unit.INSTANCE;
   }
}
