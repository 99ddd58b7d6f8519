package unnamed;

/** Login action: the code is to be sent again. */
public final class ResendCode implements LoginAction {
    /**
     * One shared instance; match it with == or instanceof.
     */
    public static final ResendCode INSTANCE = new ResendCode();

    private ResendCode() {
    }
}
