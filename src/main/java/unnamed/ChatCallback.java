package unnamed;

import com.teldaria.app.t_forwarder2.TDService;

// Kind 3: result of OpenChat for a source chat; an opened chat is remembered so it gets closed later.
public final class ChatCallback implements OkCallback {
    public final TDService service;
    public final long chatId;
    public final byte kind;

    public ChatCallback(TDService service, long chatId, byte kind) {
        this.service = service;
        this.chatId = chatId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ok) {
        if (Boolean.TRUE.equals(ok)) {
            // Only a true result records the chat. Any other value, null included, leaves
            // openChats unchanged.
            service.openChats.add(chatId);
        }
        return kotlin.Unit.INSTANCE;
    }
}
