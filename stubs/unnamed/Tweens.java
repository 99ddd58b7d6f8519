// Adapter: Compose's tween spec as the main screen calls it.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.Modifier;

public final class Tweens {
    private Tweens() {
    }

    /** tween(durationMillis, delayMillis, easing); a null easing is FastOutSlowIn. */
    public static TweenSpec tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        // The defaults mask is ignored here; Compose would put in 300 ms and no delay for masked
        // arguments.
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing == null ? EasingKt.getFastOutSlowInEasing() : (Easing) easing);
    }
}
