package unnamed;

// Tells AppPrefs that the boolean setting numbered key was set to value.
public final class BooleanEvent {
    /**
     * Both fields are final and set only in the constructor.
     */
    public final byte key;
    public final boolean value;

    public BooleanEvent(byte key, boolean value) {
        this.key = key;
        this.value = value;
    }
}
