// Adapter: Compose's Color(argb: Int) (ColorKt), the colour packed as Compose packs it.
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorConversions {
    private ColorConversions() {
    }

    public static long toColorLong(int argb) {
        return ColorKt.Color(argb);
    }
}
