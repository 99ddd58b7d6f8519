package unnamed;

// Tells AppPrefs that the long setting numbered key was set to value.
public final class LongPrefUpdate {
    public final long value;
    /**
     * A byte, so at most 256 distinct setting numbers fit.
     */
    public final byte key;

    public LongPrefUpdate(long value, byte key) {
        this.value = value;
        this.key = key;
    }
}
