package unnamed;

/** Intent: Reloads the chat list. */
public final class LoadChats implements MainIntent {
    /**
     * The intent carries no data, so one shared object serves every dispatch.
     */
    public static final LoadChats INSTANCE = new LoadChats();

    private LoadChats() {
    }
}
