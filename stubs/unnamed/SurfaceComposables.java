// Adapter: Material 3's Surface (modifier, shape, color, contentColor, tonalElevation, shadowElevation, content), colours packed, elevations in dp.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            ComposableContent content, CallContext s, int changed, int defaults) {
        // defaults bit 3: the content colour that goes with the surface; bit 4: no tonal elevation
        ChatShimsKt.surfaceCard(modifier, shape, color, (defaults & 8) != 0 ? null : contentColor, (defaults & 16) != 0 ? 0.0F : tonalElevation,
                shadowElevation, (kotlin.jvm.functions.Function2) content.lambda, s.composer, 0);
    }
}
