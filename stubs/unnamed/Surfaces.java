// Adapter: Material 3's Surface (clickable: button; plain: card) in the shrunk argument order with its defaults
// mask; hands on to the Kotlin shims surfaceButton / surfaceCard (ChatShims.kt).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    /** defaults: bit 4 colour, bit 5 content colour, bit 6 tonal elevation, bit 7 shadow elevation. */
    public static void button(Invokable onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, Object interactionSource, ComposableContent content,
            CallContext ctx, int changed, int defaults) {
        // border and interactionSource are dropped here, unlike Material 3's Surface, which draws
        // the border.
        ChatShimsKt.surfaceButton(onClick, modifier, enabled, shape, (defaults & 16) != 0 ? null : color,
                (defaults & 32) != 0 ? null : contentColor, (defaults & 64) != 0 ? 0.0F : tonalElevation,
                (defaults & 128) != 0 ? 0.0F : shadowElevation, (Function2) content.lambda, ctx.composer, 0);
    }

    /** defaults: bit 3 content colour, bit 4 tonal elevation, bit 5 shadow elevation. */
    public static void card(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            ComposableContent content, CallContext ctx, int changed, int defaults) {
        ChatShimsKt.surfaceCard(modifier, shape, color, (defaults & 8) != 0 ? null : contentColor,
                (defaults & 16) != 0 ? 0.0F : tonalElevation, (defaults & 32) != 0 ? 0.0F : shadowElevation,
                (Function2) content.lambda, ctx.composer, 0);
    }
}
