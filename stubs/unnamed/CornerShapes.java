// Adapter: Compose's RoundedCornerShape(size.dp).
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Builds the shape through TabShimsKt.roundedCorners.
 */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedCornerShape rounded(float size) {
        return TabShimsKt.roundedCorners(size);
    }
}
