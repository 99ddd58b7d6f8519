package unnamed;

/** When the last error was shown to the user (millis). */
public final class MessageTimer {
    /**
     * Zero until first set; a single value shared by the whole process.
     */
    public static long lastErrorAt;

    private MessageTimer() {
    }
}
