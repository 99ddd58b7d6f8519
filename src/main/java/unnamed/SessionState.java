package unnamed;

/**
 * The lifecycle state of a session.
 */
public enum SessionState {
    /**
     * Declaration order sets ordinal and compareTo: Running comes before ShutDown.
     */
    Running,
    ShutDown
}
