/*
 * Keeps all inputs of one filteredChatResults call, including both sides' selections and the
 * handlers, so the call can be repeated later unchanged.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Map;

/** Restarts ChatComposablesKt.filteredChatResults with the same arguments. */
public final class FilteredChatResultsBlock implements Function2 {
   public final String title;
   public final List chats;
   public final Map selection;
   public final Map otherSelection;
   public final boolean enabled;
   public final boolean hasSelected;
   public final String subtitle;
   /**
    * fileLoader and the three handlers are handed on untouched; this class never calls them
    * itself.
    */
   public final TriFunction fileLoader;
   public final Function1 onToggle;
   public final Invokable onClear;
   public final Invokable onDismiss;
   public final int changed;

   public FilteredChatResultsBlock(String title, List chats, Map selection, Map otherSelection, boolean enabled, boolean hasSelected, String subtitle,
         TriFunction fileLoader, Function1 onToggle, Invokable onClear, Invokable onDismiss, int changed) {
      this.title = title;
      this.chats = chats;
      this.selection = selection;
      this.otherSelection = otherSelection;
      this.enabled = enabled;
      this.hasSelected = hasSelected;
      this.subtitle = subtitle;
      this.fileLoader = fileLoader;
      this.onToggle = onToggle;
      this.onClear = onClear;
      this.onDismiss = onDismiss;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      // The parameter named changed shadows the field. The call uses this.changed, the stored
      // flags, with bit 0 set, and drops the composer's own flags.
      ChatComposablesKt.filteredChatResults(title, chats, selection, otherSelection, enabled, hasSelected, subtitle, fileLoader, onToggle, onClear,
            onDismiss, CallContext.of(composer), this.changed | 1);
      return Unit.INSTANCE;
   }
}
