package unnamed;

/** A login effect for the screen: an error to show (LoginError) or a finished login (LoginSuccess). */
public abstract class LoginResult {
}
