// Adapter: Compose's Row measure policy (RowKt) for the Java layouts.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, CallContext ctx, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, ctx.composer, changed);
    }
}
