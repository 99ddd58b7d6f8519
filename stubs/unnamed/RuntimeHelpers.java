// Adapter: another name of ModifierUtils (Compose's materializeModifier).
package unnamed;

public final class RuntimeHelpers extends ModifierUtils {
    private RuntimeHelpers() {
    }
}
