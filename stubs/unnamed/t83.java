// Adapter: Material 3's Surface with a click (onClick, modifier, enabled, shape, colours, elevations,
// border, interaction source, content) under the shrunk name the settings code calls; colours, shadow,
// border and interaction source take their defaults. Hands on to the Kotlin shim surfaceButton (ChatShims.kt).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class t83 {
    private t83() {
    }

    /** Bit 2 of defaults leaves enabled at its default, true. */
    public static void c(Invokable onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, Object interactionSource, ComposableContent content,
            CallContext s, int changed, int defaults) {
        ChatShimsKt.surfaceButton(onClick, modifier, (defaults & 4) != 0 || enabled, shape, null, null, tonalElevation, 0.0F,
                (Function2) content.lambda, s.composer, 0);
    }
}
