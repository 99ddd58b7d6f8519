package unnamed;

/** Login effect: the account is logged in (LoginSuccess under the name LoginActivity emits). */
public final class LoginCompleted extends LoginSuccess {
    public LoginCompleted(boolean demo) {
        // demo is passed up to LoginSuccess unchanged.
        super(demo);
    }
}
