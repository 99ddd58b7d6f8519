package unnamed;

/** Login action: the code received by SMS or in the app is submitted. */
public final class SubmitCode implements LoginAction {
    public final String code;

    public SubmitCode(String code) {
        // The code is kept exactly as given; nothing trims or checks it.
        this.code = code;
    }
}
