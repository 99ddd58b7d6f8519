package unnamed;

/**
 * Creates a new, empty instance of the type it was made for.
 */
public interface ObjectFactory {
    /**
     * Returns Object, so callers must cast to the type they expect.
     */
    Object construct();
}
