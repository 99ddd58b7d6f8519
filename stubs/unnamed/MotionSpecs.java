// Stands in for Compose's tween() animation spec factory.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

public final class MotionSpecs {
    private MotionSpecs() {
    }

    /** mask bit 1: no delay, bit 2: the standard FastOutSlowIn easing. */
    @SuppressWarnings("rawtypes")
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        // Mask 1 is ignored; Compose would default the duration to 300.
        int delay = (mask & 2) != 0 ? 0 : delayMillis;
        Easing curve = (mask & 4) != 0 || easing == null ? EasingKt.getFastOutSlowInEasing() : easing;
        return AnimationSpecKt.tween(durationMillis, delay, curve);
    }
}
