package unnamed;

/**
 * Pairs a forward request with the send outcome of the message it created, whichever of the two
 * arrives first. Both maps are guarded by this object's lock.
 */
public final class PendingForwards {
    public final byte kind;
    public final MessageMap requests = new MessageMap();
    public final MessageMap outcomes = new MessageMap();

    public PendingForwards(byte kind) {
        this.kind = kind;
    }

    // The request waiting for this message, or null after holding the outcome for it
    public final synchronized Object resolve(long chatId, long messageId, Object outcome) {
        MessageKey key = new MessageKey(chatId, messageId);
        // remove both finds and clears the request, so each request is matched only once.
        Object request = requests.remove(key);
        // The outcome came first: it is kept for the request that arrives later.
        if (request == null) {
            outcomes.put(key, outcome);
        }
        return request;
    }
}
