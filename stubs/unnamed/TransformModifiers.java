// Adapter: Compose's Modifier.scale(scaleX, scaleY) (ScaleKt).
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

public final class TransformModifiers {
    private TransformModifiers() {
    }

    public static Modifier scale(Modifier modifier, float scaleX, float scaleY) {
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }
}
