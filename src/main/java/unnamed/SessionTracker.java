package unnamed;

/** The code of the last user action the main screen recorded (106: restart to install an update). */
public final class SessionTracker {
    /**
     * volatile only makes writes visible; plain writes replace the value, so the last writer wins.
     */
    public static volatile int lastActionCode;

    private SessionTracker() {
    }
}
