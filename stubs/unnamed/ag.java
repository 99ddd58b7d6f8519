// Adapter: Compose's animateFloatAsState under the shrunk name the main screen calls.
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

public final class ag {
    private ag() {
    }

    public static State b(float targetValue, AnimationSpec spec, String label, CallContext s, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.01f, label, null, s.composer, 0, 0);
    }
}
