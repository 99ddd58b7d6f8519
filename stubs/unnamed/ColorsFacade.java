// Stands in for Compose's Color(long) factory under the name the app calls it.
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorsFacade {
    private ColorsFacade() {
    }

    /** An ARGB value such as 0xFFFF8B6B as a Compose color (its packed long). */
    public static long ofLong(long argb) {
        return ColorKt.Color(argb);
    }
}
