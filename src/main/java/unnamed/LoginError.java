/*
 * An error effect compared by message text. Two errors with equal messages, or with both messages
 * null, are equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** Login effect: show an error message. */
public class LoginError extends LoginResult {
    public final String message;

    public LoginError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        // Because the check uses instanceof, a subclass instance with an equal message also counts
        // as equal.
        return other instanceof LoginError && Objects.equals(((LoginError) other).message, message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }
}
