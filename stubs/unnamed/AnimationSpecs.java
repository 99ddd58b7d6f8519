// Adapter: Compose's spring() animation spec (AnimationSpecKt) with its defaults mask: bit 0 damping ratio,
// bit 1 stiffness, bit 2 visibility threshold.
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static SpringSpec spec(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        Object threshold = visibilityThreshold instanceof PackedIntOffset
                ? ChatShimsKt.intOffset(((PackedIntOffset) visibilityThreshold).packed) : visibilityThreshold;
        return AnimationSpecKt.spring((mask & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio, (mask & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (mask & 4) != 0 ? null : threshold);
    }
}
