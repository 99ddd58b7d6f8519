package unnamed;

/**
 * Data-class hash steps: each adds the value's hash to the running result and multiplies by the
 * given factor.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixString(int result, int factor, String value) {
        // A null string hashes as 0; e.g. result 1 with factor 31 gives 31.
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** Value first, running result second. */
    public static int mixInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
