package unnamed;

/** Intent: Hides the log-out confirmation. */
public final class DismissBattery implements MainIntent {
    public static final DismissBattery INSTANCE = new DismissBattery();

    private DismissBattery() {
    }
}
