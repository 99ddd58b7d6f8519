package unnamed;

/** Type code of a stored value: 1 Boolean, 2 String, 3 Long, 4 Double, 0 any other. */
public final class ValueTypes {
    public static int typeOf(Object value) {
        if (value instanceof Boolean) return 1;
        if (value instanceof String) return 2;
        if (value instanceof Long) return 3;
        if (value instanceof Double) return 4;
        // Integer, Float and null all land here, not in 3 or 4.
        return 0;
    }
}
