package unnamed;

/**
 * A string preference change handed to AppPrefs (key picks the preference); AppPrefs persists its
 * fields on each such call.
 */
public final class StringPrefWriter {
    public final String value;
    /**
     * A byte key: 256 distinct preferences at most.
     */
    public final byte key;

    public StringPrefWriter(String value, byte key) {
        this.value = value;
        this.key = key;
    }
}
