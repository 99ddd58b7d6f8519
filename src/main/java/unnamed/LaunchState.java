package unnamed;

/**
 * The state of a launch: START until it has begun.
 */
public enum LaunchState {
    START,
    /**
     * The only state after START; nothing marks a finished launch.
     */
    STARTED
}
