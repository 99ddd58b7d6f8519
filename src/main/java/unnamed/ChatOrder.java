package unnamed;

import java.util.Comparator;
import java.util.Map;

import org.drinkless.tdlib.TdApi;

/** Kind 0: the order of a chat sheet's list: chats selected in the map (id to TRUE) first, the rest after, each in list order. */
public final class ChatOrder implements Comparator<Object> {
   public final Map selection;
   public final byte kind;

   public ChatOrder(Map selection, byte kind) {
      this.selection = selection;
      this.kind = kind;
   }

   @Override
   public int compare(Object a, Object b) {
      if (kind != 0) {
         throw new IllegalStateException("ChatOrder kind " + kind);
      }
      // A missing or false entry counts as unselected.
      boolean first = Boolean.TRUE.equals(selection.get(((TdApi.Chat) a).id));
      boolean second = Boolean.TRUE.equals(selection.get(((TdApi.Chat) b).id));
      // The reversed compare puts selected chats first. Ties return 0, so a stable sort keeps list
      // order.
      return Boolean.compare(second, first);
   }
}
