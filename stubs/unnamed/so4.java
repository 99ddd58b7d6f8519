// Adapter: Material 3's HorizontalDivider and Compose's tween spec under the shrunk names the Java screens call.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.Modifier;

public final class so4 {
    private so4() {
    }

    /** HorizontalDivider(modifier, thickness, color), with its defaults mask. */
    public static void d(Modifier modifier, float thickness, long color, CallContext s, int changed, int defaults) {
        TabShimsKt.divider(modifier, thickness, color, defaults, s.composer, 0);
    }

    /** tween(durationMillis, delayMillis, easing); a null easing is FastOutSlowIn. */
    public static TweenSpec B(int durationMillis, int delayMillis, Object easing, int defaults) {
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing == null ? EasingKt.getFastOutSlowInEasing() : (Easing) easing);
    }
}
