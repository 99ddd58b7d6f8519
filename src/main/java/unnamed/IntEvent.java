package unnamed;

// Tells AppPrefs that the int setting numbered key was set to value.
public final class IntEvent {
    public final long value;
    public final byte key;

    public IntEvent(long value, byte key) {
        this.value = value;
        this.key = key;
    }

    // Callback role (DispatchAdapter tag 9): no build-set caller constructs it; the value is ignored.
    public final Object invoke(Object result) {
        // Always returns Unit, whatever result is passed, so it can stand as a Kotlin function.
        return kotlin.Unit.INSTANCE;
    }
}
