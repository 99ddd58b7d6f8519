package unnamed;

/** Argument checks that throw NullPointerException with the given message. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Returns the same value, so a check can wrap an assignment.
     */
    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
