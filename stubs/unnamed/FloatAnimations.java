// Adapter: Compose's animateFloatAsState; the State is read through ValueState.
package unnamed;

public final class FloatAnimations {
    private FloatAnimations() {
    }

    public static ValueState animateFloat(float target, Object animationSpec, String label, CallContext s, int changed, int defaults) {
        return TabShimsKt.animateFloat(target, animationSpec, label, s.composer, 0);
    }
}
