package unnamed;

public final class TextIndentUtils {
    /**
     * One empty array that all callers share.
     */
    public static final TextIndentStyle[] styles = new TextIndentStyle[0];

    private TextIndentUtils() {
    }

    /** The unit type bits of a packed text unit (0 unspecified, 1 << 32 sp, 2 << 32 em). */
    public static long unitType(long packed) {
        // Keeps bits 32..39: 0x141400000 gives 1 << 32, meaning sp.
        return packed & 0xFF00000000L;
    }

    public static float unitValue(long packed) {
        // The low 32 bits hold the float's raw bits: 0x41400000 is 12.0.
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static boolean unitsEqual(long first, long second) {
        return first == second;
    }

    /** As Compose prints a text unit: "12.0.sp", "1.5.em" or "Unspecified". */
    public static String format(long packed) {
        long type = unitType(packed);
        if (type == 0x100000000L) {
            return unitValue(packed) + ".sp";
        }
        if (type == 0x200000000L) {
            return unitValue(packed) + ".em";
        }
        // Any other type bits, not only 0, print as Unspecified.
        return "Unspecified";
    }
}
