// Adapter: Material 3's Shapes as the settings code reads them: the medium shape.
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.graphics.Shape;

public final class ThemeShapes {
    public final Shape medium;

    public ThemeShapes(Shapes shapes) {
        this.medium = shapes.getMedium();
    }
}
