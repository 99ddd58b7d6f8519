package unnamed;

import kotlin.Unit;
import org.drinkless.tdlib.TdApi;

/** A chat row's click: hands the row's chat to the sheet's toggle callback. */
public final class ChatClickAction implements Invokable {
   public final Function1 onClick;
   public final TdApi.Chat chat;

   public ChatClickAction(Function1 onClick, TdApi.Chat chat) {
      this.onClick = onClick;
      this.chat = chat;
   }

   @Override
   public Object invoke() {
      // The chat is fixed at construction, so each row needs its own action.
      onClick.invoke(chat);
      return Unit.INSTANCE;
   }
}
