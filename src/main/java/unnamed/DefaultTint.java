/*
 * Holds one constant tint, set to black when the class loads.
 */
package unnamed;

public  abstract class DefaultTint {
    public static final long DEFAULT_TINT;

    static {
        int stable = ColorValue.stable;
        DEFAULT_TINT = ColorValue.BLACK;
    }
}
