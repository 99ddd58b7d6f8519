/*
 * A message effect compared by its text: two ShowMessage values are equal when their messages are
 * equal or both null, and then they share a hash.
 */
package unnamed;

/** Effect: show a short message to the user. */
public final class ShowMessage implements MainEffect {
    public final String message;

    public ShowMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowMessage && java.util.Objects.equals(((ShowMessage) other).message, message);
    }

    @Override
    public int hashCode() {
        return message != null ? message.hashCode() : 0;
    }
}
