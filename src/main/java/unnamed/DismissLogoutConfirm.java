package unnamed;

/** Intent: Hides the log-out confirmation. */
public final class DismissLogoutConfirm implements MainIntent {
    /**
     * Stateless, so this one shared instance serves every dispatch and compares by identity.
     */
    public static final DismissLogoutConfirm INSTANCE = new DismissLogoutConfirm();

    private DismissLogoutConfirm() {
    }
}
