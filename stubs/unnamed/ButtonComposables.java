// Adapter: Material3's Button composable (ButtonKt.Button) in the shrunk argument order; border,
// content padding and interaction source take their defaults.
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonComposables {
    // Button's defaults mask bits for border (6), contentPadding (7) and interactionSource (8)
    private static final int OMITTED_DEFAULTS = 0x1c0;

    private ButtonComposables() {
    }

    public static void button(NullaryFunction onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, ComposableContent content, CallContext s,
            int changed, int defaults) {
        ButtonKt.Button((Function0) onClick, modifier, enabled, shape, colors, elevation, (BorderStroke) null,
                (PaddingValues) null, (MutableInteractionSource) null, (Function3) content.lambda, s.composer,
                changed, defaults | OMITTED_DEFAULTS);
    }
}
