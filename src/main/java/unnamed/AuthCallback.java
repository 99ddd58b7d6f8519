package unnamed;

/** The login screen's callbacks, as the login requests report to them. */
public interface AuthCallback extends AuthCallbacks {
}
