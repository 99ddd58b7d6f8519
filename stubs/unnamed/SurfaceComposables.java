// Adapter: Material 3's Surface (modifier, shape, color, contentColor, tonalElevation, shadowElevation, content), colours packed, elevations in dp.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            ComposableContent content, CallContext s, int changed, int defaults) {
        TabShimsKt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content.lambda, defaults, s.composer, 0);
    }
}
