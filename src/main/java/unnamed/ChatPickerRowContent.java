/*
 * Draws a chat picker row's body inside a padded column: the label, then an optional subtitle, the
 * selected chats' avatars and a retry button. invoke lays out the column and hands rows to it as
 * its content. rows draws the parts in a fixed order, giving each optional part its own
 * replaceable group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.teldaria.app.t_forwarder2.R;

import java.util.List;

import kotlin.Unit;

/**
 * The content of a chat picker row: its label, the optional subtitle, the avatars of the selected
 * chats and, when given, a retry button (the chat list failed to load).
 */
public final class ChatPickerRowContent implements Function2 {
   public final String label;
   public final String subtitle;
   public final List chats;
   public final Invokable onRetry;
   public final TriFunction fileLoader;

   public ChatPickerRowContent(String label, String subtitle, List chats, Invokable onRetry, TriFunction fileLoader) {
      this.label = label;
      this.subtitle = subtitle;
      this.chats = chats;
      this.onRetry = onRetry;
      this.fileLoader = fileLoader;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      CallContext c = (CallContext) composer;
      // Pads the column by 16 and takes rows as its content. The composer is taken from the
      // CallContext.
      ChatShimsKt.chatColumn(Paddings.padding(ModifierCompanion.INSTANCE, 16.0F), this::rows, c.composer, 0);
      return Unit.INSTANCE;
   }

   private Unit rows(Composer composer, Integer changed) {
      CallContext c = CallContext.of(composer);
      // A null label is drawn as an empty string, so the label slot is always present.
      ComposeShimsKt.label(label == null ? "" : label, "chat_picker_label", 0, composer, 0);
      if (subtitle != null) {
         // Each optional part has two group keys: one for when it is drawn and an empty group for
         // when it is not. This keeps the group layout the same shape when a part appears or
         // disappears between compositions.
         c.startReplaceGroup(1);
         ComposeShimsKt.label(subtitle, "chat_picker_subtitle", 0, composer, 0);
         c.endGroup(false);
      } else {
         c.startReplaceGroup(2);
         c.endGroup(false);
      }
      // With no chats, no avatar row is drawn, only the empty group.
      if (!chats.isEmpty()) {
         c.startReplaceGroup(3);
         ChatComposablesKt.recentChatsRow(chats, fileLoader, Paddings.padding(ModifierCompanion.INSTANCE, 0.0F, 8.0F, 0.0F, 0.0F, 13), c, 0);
         c.endGroup(false);
      } else {
         c.startReplaceGroup(4);
         c.endGroup(false);
      }
      if (onRetry != null) {
         c.startReplaceGroup(5);
         // The button text comes from the retry string resource. A click runs onRetry.
         ComposeShimsKt.actionButton(UiHelpers.stringResource(R.string.retry, c), "chat_picker_retry", true, false, () -> {
            onRetry.invoke();
            return Unit.INSTANCE;
         }, composer, 0);
         c.endGroup(false);
      } else {
         c.startReplaceGroup(6);
         c.endGroup(false);
      }
      return Unit.INSTANCE;
   }
}
