// Adapter: Compose's Column measure policy (ColumnKt) for the Java layouts.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Hands Column measure-policy requests straight to Compose; columnPolicy is a second name.
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, CallContext s, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, s.composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, CallContext s, int changed) {
        return columnMeasurePolicy(arrangement, alignment, s, changed);
    }
}
