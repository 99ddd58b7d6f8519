package unnamed;

// Tells AppPrefs that the int setting numbered key was set to value.
public final class IntPrefUpdate {
    public final int value;
    /**
     * Setting numbers fit in a byte, from -128 to 127.
     */
    public final byte key;

    public IntPrefUpdate(int value, byte key) {
        this.value = value;
        this.key = key;
    }
}
