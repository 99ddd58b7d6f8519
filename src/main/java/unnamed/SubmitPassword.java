package unnamed;

/** Login action: the two-step verification password is submitted. */
public final class SubmitPassword implements LoginAction {
    public final String password;

    public SubmitPassword(String password) {
        // The password is held as given, in a plain String field.
        this.password = password;
    }
}
