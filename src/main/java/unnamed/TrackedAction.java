package unnamed;

/** A user action recorded by its code (see SessionTracker). */
public final class TrackedAction {
    /**
     * Only the code is kept; TrackerBlock logs it as "user action " plus this code.
     */
    public final int code;

    public TrackedAction(int code) {
        this.code = code;
    }
}
