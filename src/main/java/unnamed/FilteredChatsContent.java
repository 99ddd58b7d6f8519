/*
 * Lays out a chat-picker sheet in a padded column: invoke only sets up the column, and the private
 * sheet method draws its contents. The search text lives in the shared query state, which the
 * field writes on each keystroke. The optional subtitle and clear button each use separate replace
 * groups for the present and absent cases, so the composer can tell them apart.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.teldaria.app.t_forwarder2.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * The content of a chat sheet: title, optional subtitle, the search field (query), the list of the
 * results (ChatListItem rows that toggle their chat) and, while the side has a selection, the
 * clear button.
 */
public final class FilteredChatsContent implements TriFunction {
   public final String subtitle;
   public final String title;
   public final boolean hasSelected;
   public final Invokable onClear;
   public final boolean enabled;
   public final MutableState query;
   public final List results;
   public final List chats;
   public final LazyListState listState;
   public final Map selection;
   public final TriFunction fileLoader;
   public final Function1 onToggle;

   public FilteredChatsContent(String subtitle, String title, boolean hasSelected, Invokable onClear, boolean enabled, MutableState query, List results,
         List chats, LazyListState listState, Map selection, TriFunction fileLoader, Function1 onToggle) {
      this.subtitle = subtitle;
      this.title = title;
      this.hasSelected = hasSelected;
      this.onClear = onClear;
      this.enabled = enabled;
      this.query = query;
      this.results = results;
      this.chats = chats;
      this.listState = listState;
      this.selection = selection;
      this.fileLoader = fileLoader;
      this.onToggle = onToggle;
   }

   @Override
   public Object invoke(Object scope, Object composer, Object changed) {
      CallContext c = (CallContext) composer;
      // The method reference makes sheet the column's content, run each time the column composes.
      ChatShimsKt.chatColumn(Paddings.padding(ModifierCompanion.INSTANCE, 16.0F, 8.0F), this::sheet, c.composer, 0);
      return Unit.INSTANCE;
   }

   private Unit sheet(Composer composer, Integer changed) {
      CallContext c = CallContext.of(composer);
      // A null title shows as an empty label instead of failing.
      ComposeShimsKt.label(title == null ? "" : title, "chat_sheet_title", 1, composer, 0);
      if (subtitle != null) {
         // Each branch opens its own replace-group key, 1 or 2 here and 3 or 4 below, even when
         // empty, so switching between present and absent keeps the composer's slots aligned.
         c.startReplaceGroup(1);
         ComposeShimsKt.label(subtitle, "chat_sheet_subtitle", 0, composer, 0);
         c.endGroup(false);
      } else {
         c.startReplaceGroup(2);
         c.endGroup(false);
      }
      // The field writes every new text into query. This class does not filter results itself; it
      // shows the results list it was given.
      ComposeShimsKt.inputField(UiHelpers.stringResource(R.string.search_chats, c), "chat_sheet_search", (String) query.getValue(), false, false,
            text -> {
               query.setValue(text);
               return Unit.INSTANCE;
            }, composer, 0);
      // The list gets one item per result and a weight of 1, so it fills the height left between
      // the search field and the clear button. ChatListItem receives the same results list to look
      // up each row.
      ChatShimsKt.chatLazyColumn(listState, results.size(), new LayoutWeightElement(1.0F, false),
            new ChatListItem(results, selection, enabled, fileLoader, onToggle), composer, 0);
      if (hasSelected) {
         c.startReplaceGroup(3);
         // The clear button appears only while hasSelected is true; it follows enabled and calls
         // onClear.
         ComposeShimsKt.actionButton(UiHelpers.stringResource(R.string.clean, c), "chat_sheet_clear", enabled, false, () -> {
            onClear.invoke();
            return Unit.INSTANCE;
         }, composer, 0);
         c.endGroup(false);
      } else {
         c.startReplaceGroup(4);
         c.endGroup(false);
      }
      return Unit.INSTANCE;
   }
}
