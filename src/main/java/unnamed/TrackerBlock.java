package unnamed;

/** Kind 1: writes a recorded user action to the crash-report breadcrumbs, off the main thread. */
public final class TrackerBlock implements Runnable {
    public final TrackedAction action;
    public final Object continuation;
    public final int kind;

    public TrackerBlock(TrackedAction action, Object continuation, int kind) {
        this.action = action;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The message is "user action " plus the code, so code 7 logs "user action 7".
        AppEventLogger.logCrashlyticsMessage("user action " + action.code);
    }
}
