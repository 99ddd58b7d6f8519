package unnamed;

/** Login action: the phone number is submitted. */
public final class SubmitPhone implements LoginAction {
    /**
     * Carries no data: the number is not part of this action.
     */
    public static final SubmitPhone INSTANCE = new SubmitPhone();

    private SubmitPhone() {
    }
}
