package unnamed;

/**
 * A stored time (or day) value change posted to AppPrefs; kind names the field.
 */
public final class TimestampEvent {
    public final long value;
    public final byte kind;

    /**
     * value is kept as given; zero or negative times are not rejected.
     */
    public TimestampEvent(long value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
