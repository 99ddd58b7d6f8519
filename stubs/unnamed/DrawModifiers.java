// Adapter: Compose's Modifier.clip(shape) (ClipKt).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Calls ClipKt.clip directly, adding nothing.
 */
public class DrawModifiers {
    protected DrawModifiers() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
