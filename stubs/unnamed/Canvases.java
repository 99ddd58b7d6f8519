// Adapter: Compose's Canvas composable as the main screen calls it.
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class Canvases {
    private Canvases() {
    }

    public static void canvas(Modifier modifier, Function1 onDraw, CallContext s, int changed) {
        CanvasKt.Canvas(modifier, onDraw, s.composer, 0);
    }
}
