// Adapter: Compose's SolidColor brush (a sealed Brush that Java cannot build) as the code holds it: brush is the real one.
package unnamed;

import androidx.compose.ui.graphics.Brush;

public class SolidBrush {
    public final Brush brush;

    public SolidBrush(long color) {
        this.brush = TabShimsKt.solidColor(color);
    }
}
