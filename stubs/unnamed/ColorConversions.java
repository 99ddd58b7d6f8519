// Adapter: another name of ColorConversion (Compose's Color(argb: Int), packed).
package unnamed;


public final class ColorConversions {
    private ColorConversions() {
    }

    public static long toColorLong(int argb) {
        return ColorConversion.fromColorInt(argb);
    }
}
