// Adapter: another name of IconComposables (Material 3's Icon), under the shrunk name the main screen calls.
package unnamed;

public final class e71 {
    private e71() {
    }

    public static void a(androidx.compose.ui.graphics.vector.ImageVector icon, String contentDescription, androidx.compose.ui.Modifier modifier,
            long tint, CallContext s, int changed, int defaults) {
        IconComposables.icon(icon, contentDescription, modifier, tint, s, changed, defaults);
    }
}
