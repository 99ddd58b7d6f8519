// Adapter: Material 3's Shapes as the settings code reads them: c is the medium shape.
package unnamed;

import androidx.compose.material3.Shapes;
import androidx.compose.ui.graphics.Shape;

public final class i03 {
    public final Shape c;

    public i03(Shapes shapes) {
        this.c = shapes.getMedium();
    }
}
