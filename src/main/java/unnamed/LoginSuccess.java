package unnamed;

/** Login effect: logged in (or, with demo, a demo number was entered); the main screen takes over. */
public class LoginSuccess extends LoginResult {
    public final boolean demo;

    public LoginSuccess(boolean demo) {
        this.demo = demo;
    }

    @Override
    public boolean equals(Object other) {
        // Two results are equal exactly when their demo flags match; hashCode agrees by returning
        // 1 or 0.
        return other instanceof LoginSuccess && ((LoginSuccess) other).demo == demo;
    }

    @Override
    public int hashCode() {
        return demo ? 1 : 0;
    }
}
