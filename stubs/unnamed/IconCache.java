// Stands in for the material-icons backing fields (_info, _email, _exitToApp): each vector is built on first use and kept here.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class IconCache {
    public static ImageVector infoIcon;
    public static ImageVector email;
    public static ImageVector forward;
    public static ImageVector star;
    public static ImageVector chat;
    public static ImageVector apps;
    public static ImageVector exitIcon;

    private IconCache() {
    }

    /** A 24dp material icon from its path data, filled black (the Icon tints it). */
    static ImageVector build(String name, String pathData) {
        VectorBuilder builder = new VectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        VectorBuilder.addPath(builder, VectorKt.addPathNodes(pathData), new SolidBrush(ColorValue.BLACK));
        return builder.build();
    }
}
