// Adapter: material-icons' Icons.Filled.Star under the shrunk name the main screen calls.
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b76 {
    private b76() {
    }

    public static ImageVector F() {
        return StarKt.getStar(Icons.Filled.INSTANCE);
    }
}
