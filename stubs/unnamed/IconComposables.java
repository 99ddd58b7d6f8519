// Adapter: Material 3's Icon(imageVector, contentDescription, modifier, tint), the tint packed as Compose packs it.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(ImageVector icon, String contentDescription, Modifier modifier, long tint, CallContext s, int changed, int defaults) {
        TabShimsKt.icon(icon, contentDescription, modifier, tint, defaults, s.composer, 0);
    }
}
