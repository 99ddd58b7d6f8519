// Adapter: Compose's Color (an inline class over a packed long) as the Java code holds it: boxed
// with a public `value`, and the colours and alpha change it calls.
package unnamed;

public final class ColorValue {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long black = BLACK;
    public static final long TRANSPARENT = 0L;
    /** Text drawn on a coloured fill (the avatars' initials): white. */
    public static final long CONTRAST = 0xFFFFFFFFL << 32;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return ComposeShimsKt.colorWithAlpha(alpha, color);
    }
}
