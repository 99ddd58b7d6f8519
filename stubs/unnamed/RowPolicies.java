// Adapter: Compose's Row measure policy (RowKt) for the Java layouts; a SpacedArrangement hands on its real arrangement.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public class RowPolicies {
    protected RowPolicies() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, CallContext s, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, s.composer, changed);
    }
}
