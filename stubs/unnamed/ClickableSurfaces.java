// Adapter: Material 3's Surface with a click (onClick, modifier, enabled, shape, colours, elevations,
// border, interaction source, content) as the settings code calls it; colours, shadow,
// border and interaction source take their defaults. Hands on to the Kotlin shim surfaceButton (ChatShims.kt).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ClickableSurfaces {
    private ClickableSurfaces() {
    }

    /** Bit 2 of defaults leaves enabled at its default, true. */
    public static void surface(Invokable onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, Object interactionSource, ComposableContent content,
            CallContext s, int changed, int defaults) {
        ChatShimsKt.surfaceButton(onClick, modifier, (defaults & 4) != 0 || enabled, shape, null, null, tonalElevation, 0.0F,
                (Function2) content.lambda, s.composer, 0);
    }
}
