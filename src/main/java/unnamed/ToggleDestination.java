package unnamed;

/** Intent: select or unselect a chat as a forwarding destination. */
public final class ToggleDestination implements MainIntent {
    public final long chatId;

    public ToggleDestination(long chatId) {
        this.chatId = chatId;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof makes equals(null) false; only chatId counts, matching the Long.hashCode
        // below.
        return other instanceof ToggleDestination && ((ToggleDestination) other).chatId == chatId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(chatId);
    }
}
