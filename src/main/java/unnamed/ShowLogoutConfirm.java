package unnamed;

/** Intent: Raises the log-out confirmation. */
public final class ShowLogoutConfirm implements MainIntent {
    /**
     * This is the only instance because the constructor is private, and the intent carries no
     * data.
     */
    public static final ShowLogoutConfirm INSTANCE = new ShowLogoutConfirm();

    private ShowLogoutConfirm() {
    }
}
