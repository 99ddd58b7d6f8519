package unnamed;

// A message in a chat: the key under which a pending forward waits for its send outcome.
public final class MessageKey {
    public final long chatId;
    public final long messageId;

    public MessageKey(long chatId, long messageId) {
        this.chatId = chatId;
        this.messageId = messageId;
    }

    @Override
    public boolean equals(Object o) {
        // Also returns false for null, since instanceof fails on null.
        if (!(o instanceof MessageKey)) return false;
        MessageKey other = (MessageKey) o;
        return chatId == other.chatId && messageId == other.messageId;
    }

    @Override
    public int hashCode() {
        // Combines both ids; chatId 1 and messageId 2 give 1*31+2 = 33.
        return Long.hashCode(chatId) * 31 + Long.hashCode(messageId);
    }
}
