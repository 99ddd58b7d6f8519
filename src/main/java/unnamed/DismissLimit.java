package unnamed;

/** Intent: Raises the log-out confirmation. */
public final class DismissLimit implements MainIntent {
    public static final DismissLimit INSTANCE = new DismissLimit();

    private DismissLimit() {
    }
}
