// Adapter: Compose's Image(painter) and Material 3's HorizontalDivider in the shrunk argument order.
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    /** Image(painter, contentDescription, modifier); alignment, scale and alpha take their defaults (mask 120). */
    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale,
            float alpha, CallContext s, int changed, int defaults) {
        TabShimsKt.painterImage(painter, contentDescription, modifier, s.composer, 0);
    }

    public static void divider(Modifier modifier, float thickness, long color, CallContext s, int changed, int defaults) {
        TabShimsKt.divider(modifier, thickness, color, defaults, s.composer, 0);
    }
}
