// Adapter: Compose's Color(argb) factories (ColorKt), returning the packed colour.
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorConversion {
    private ColorConversion() {
    }

    public static long fromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static long fromColorInt(int color) {
        return ColorKt.Color(color);
    }
}
