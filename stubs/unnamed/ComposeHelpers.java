// Adapter: Compose's spring() animation spec and the Image composable for a bitmap (cropped to its bounds).
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.Modifier;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold); defaults bit 2 leaves the threshold unset. */
    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return AnimationSpecKt.spring(dampingRatio, stiffness, (defaults & 4) != 0 ? null : visibilityThreshold);
    }

    public static void image(BitmapImage image, String contentDescription, Modifier modifier, CallContext s, int changed, int defaults) {
        TabShimsKt.bitmapImage(image.image, contentDescription, modifier, s.composer, 0);
    }
}
