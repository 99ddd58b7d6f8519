// Adapter: another name of ColumnLayouts (Compose's Column measure policy).
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Hands every argument unchanged to ColumnLayouts.columnMeasurePolicy.
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, CallContext s, int changed) {
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, s, changed);
    }
}
