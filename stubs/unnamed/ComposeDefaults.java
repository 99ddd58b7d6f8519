// Adapter: Compose's default Row/Column arrangements (Arrangement.Start, Arrangement.Top) and painterResource.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class ComposeDefaults {
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();

    private ComposeDefaults() {
    }

    public static Painter painterResource(int id, int changed, CallContext s) {
        // The changed argument is dropped; Compose always receives 0 here.
        return PainterResources_androidKt.painterResource(id, s.composer, 0);
    }
}
