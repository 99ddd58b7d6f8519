package unnamed;

/** Login effect: show an error message. */
public final class ShowError {
    public final String message;

    public ShowError(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowError && java.util.Objects.equals(((ShowError) other).message, message);
    }

    @Override
    public int hashCode() {
        return message != null ? message.hashCode() : 0;
    }
}
