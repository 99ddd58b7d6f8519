package unnamed;

import java.util.Map;

/** A chat selection was stored; source is 1 for the source chats, 0 for the destinations. */
public final class ChatSelectionSaved {
    public final Map<Long, Boolean> chats;
    /**
     * A byte flag, so compare it with 1 rather than treating it as a boolean.
     */
    public final byte source;

    public ChatSelectionSaved(Map<Long, Boolean> chats, byte source) {
        this.chats = chats;
        this.source = source;
    }
}
