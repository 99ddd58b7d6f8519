// Adapter: Compose's Canvas composable under the shrunk name the main screen calls.
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class s34 {
    private s34() {
    }

    public static void a(Modifier modifier, Function1 onDraw, CallContext s, int changed) {
        CanvasKt.Canvas(modifier, onDraw, s.composer, 0);
    }
}
