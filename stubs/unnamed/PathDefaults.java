// Adapter: Compose's vector defaults (VectorKt.DefaultFillType, non-zero) under the name the icon code reads.
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

public class PathDefaults {
    public static final int FILL_TYPE = VectorKt.getDefaultFillType();

    protected PathDefaults() {
    }
}
