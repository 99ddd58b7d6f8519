package unnamed;

/** Intent: select or unselect a chat as a forwarding source. */
public final class ToggleSource implements MainIntent {
    public final long chatId;

    public ToggleSource(long chatId) {
        this.chatId = chatId;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash depend only on chatId, so two toggles of one chat are equal.
        return other instanceof ToggleSource && ((ToggleSource) other).chatId == chatId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(chatId);
    }
}
