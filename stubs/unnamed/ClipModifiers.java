// Adapter: another name of DrawModifiers (Compose's Modifier.clip).
package unnamed;

public final class ClipModifiers extends DrawModifiers {
    private ClipModifiers() {
    }
}
