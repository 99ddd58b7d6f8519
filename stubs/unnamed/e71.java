// Adapter: Material 3's Icon composable under the shrunk name the Java screens call.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class e71 {
    private e71() {
    }

    public static void a(ImageVector icon, String contentDescription, Modifier modifier, long tint, CallContext s, int changed, int defaults) {
        MainShimsKt.icon(icon, contentDescription, modifier, tint, s.composer, 0);
    }
}
