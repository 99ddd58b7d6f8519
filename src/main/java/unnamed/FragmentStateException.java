package unnamed;

/**
 * A fragment used in a state that does not allow it.
 */
public final class FragmentStateException extends IllegalStateException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public FragmentStateException(String message) {
        super(message);
    }
}
