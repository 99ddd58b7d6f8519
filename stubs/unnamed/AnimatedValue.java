// Adapter for Compose's Animatable (a value animated toward a target).
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AnimatedValue {
    public final Animatable animatable;

    public AnimatedValue(Animatable animatable) {
        this.animatable = animatable;
    }

    /** animateTo with defaults: mask bit 2 = start from the current velocity, bit 3 = no per-frame block. */
    public static Object animateTo(AnimatedValue value, Object target, AnimationSpec spec, Object initialVelocity,
            Continuation continuation, int mask) {
        Animatable animatable = value.animatable;
        Object velocity = (mask & 4) != 0 ? animatable.getVelocity() : initialVelocity;
        return animatable.animateTo(target, spec, velocity, null, continuation);
    }
}
