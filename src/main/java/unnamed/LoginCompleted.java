package unnamed;

/** Login effect: the account is logged in, the main screen takes over. */
public final class LoginCompleted {
    public final boolean demo;

    public LoginCompleted(boolean demo) {
        this.demo = demo;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoginCompleted && ((LoginCompleted) other).demo == demo;
    }

    @Override
    public int hashCode() {
        return demo ? 1 : 0;
    }
}
