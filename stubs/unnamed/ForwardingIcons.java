// Stands in for material-icons' Icons.Filled.Forward (the forwarding tab's icon); it is in material-icons-extended, which the build leaves out.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ForwardingIcons {
    private ForwardingIcons() {
    }

    public static ImageVector forwardingIcon() {
        if (IconCache.forward == null) {
            IconCache.forward = IconCache.build("Filled.Forward", "M12,8V4l8,8 -8,8v-4H4V8z");
        }
        return IconCache.forward;
    }
}
