package unnamed;

/**
 * A stored number value change posted to AppPrefs; kind names the field.
 */
public final class AnalyticsLongParam {
    public final long value;
    public final byte kind;

    /**
     * value and kind are stored as given, with no range check on kind.
     */
    public AnalyticsLongParam(long value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
