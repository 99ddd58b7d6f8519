package unnamed;

/** Login action: back to the phone number step. */
public final class ResetInput implements LoginAction {
    /**
     * One shared instance; match it with == or instanceof.
     */
    public static final ResetInput INSTANCE = new ResetInput();

    private ResetInput() {
    }
}
