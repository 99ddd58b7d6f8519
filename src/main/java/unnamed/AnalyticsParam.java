package unnamed;

/**
 * A stored text value change posted to AppPrefs; kind names the field.
 */
public final class AnalyticsParam {
    public final String value;
    public final byte kind;

    /**
     * value is stored as given, null included; kind is not checked.
     */
    public AnalyticsParam(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
