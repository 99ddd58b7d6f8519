/*
 * Captures the arguments of one chatPickerRow call, with its change word and defaults mask, and
 * replays them unchanged when Compose restarts that row's scope.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

/** Restarts ChatComposablesKt.chatPickerRow with the same arguments. */
public final class ChatPickerRowBlock implements Function2 {
   public final Modifier modifier;
   public final String label;
   public final List chats;
   public final Map selectedChatIds;
   public final String subtitle;
   public final boolean enabled;
   public final TriFunction fileLoader;
   public final Invokable onOpenPicker;
   public final Invokable onRetry;
   public final int changed;
   /**
    * Passed through as chatPickerRow's last argument. Unlike changed, it gets no bit set on
    * restart.
    */
   public final int defaults;

   /**
    * The arguments are positional and several neighbours share a type, such as the two Invokables
    * and label beside subtitle. Their order must match chatPickerRow's parameter list, or values
    * land in the wrong slot without a compile error.
    */
   public ChatPickerRowBlock(Modifier modifier, String label, List chats, Map selectedChatIds, String subtitle, boolean enabled, TriFunction fileLoader,
         Invokable onOpenPicker, Invokable onRetry, int changed, int defaults) {
      this.modifier = modifier;
      this.label = label;
      this.chats = chats;
      this.selectedChatIds = selectedChatIds;
      this.subtitle = subtitle;
      this.enabled = enabled;
      this.fileLoader = fileLoader;
      this.onOpenPicker = onOpenPicker;
      this.onRetry = onRetry;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The incoming changed argument is not used. The stored word gets its low bit set and
      // defaults goes through as stored.
      ChatComposablesKt.chatPickerRow(modifier, label, chats, selectedChatIds, subtitle, enabled, fileLoader, onOpenPicker, onRetry,
            CallContext.of(composer), this.changed | 1, defaults);
      return Unit.INSTANCE;
   }
}
