// Adapter: another name of IconComposables (Material 3's Icon).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconComposable {
    private IconComposable() {
    }

    /**
     * Forwards to IconComposables.icon, which drops the changed mask.
     */
    public static void show(ImageVector icon, String contentDescription, Modifier modifier, long tint, CallContext s, int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, s, changed, defaults);
    }
}
