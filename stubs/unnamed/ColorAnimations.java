// Adapter: Compose's animateColorAsState (the colour packed as Compose packs it); the State is read through ValueState.
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    public static ValueState animateColor(long target, Object animationSpec, String label, CallContext s, int changed, int defaults) {
        return TabShimsKt.animateColor(target, animationSpec, label, s.composer, 0);
    }
}
