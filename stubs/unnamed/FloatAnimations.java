// Adapter: Compose's animateFloatAsState; animateFloat's State is read through ValueState.
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.State;

/**
 * Both methods drop the caller's changed and defaults masks and pass zeros to Compose instead.
 */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static ValueState animateFloat(float target, Object animationSpec, String label, CallContext s, int changed, int defaults) {
        return TabShimsKt.animateFloat(target, animationSpec, label, s.composer, 0);
    }

    public static State animateFloatAsState(float targetValue, AnimationSpec spec, String label, CallContext s, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.01f, label, null, s.composer, 0, 0);
    }
}
