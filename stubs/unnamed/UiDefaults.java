// Adapter: Compose's RectangleShape and material-icons' Icons.AutoMirrored.Filled.KeyboardArrowRight (drawn here; material-icons-core is not on the classpath).
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class UiDefaults {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    private UiDefaults() {
    }

    public static ImageVector chevronIcon() {
        if (IconCache.chevronRight == null) {
            IconCache.chevronRight = IconCache.build("AutoMirrored.Filled.KeyboardArrowRight", "M8.59,16.59L13.17,12 8.59,7.41 10,6l6,6 -6,6 -1.41,-1.41z");
        }
        return IconCache.chevronRight;
    }
}
