package unnamed;

/** Ordinal of a ValueTypes code (Boolean 0, String 1, Long 2, Double 3; -1 for type 0). */
public final class MiscUtils {
    public static int ordinalOf(int type) {
        // Example: type 3 gives ordinal 2, the Long entry.
        return type - 1;
    }
}
