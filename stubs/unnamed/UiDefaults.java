// Adapter: Compose's RectangleShape.
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class UiDefaults {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    private UiDefaults() {
    }
}
