// Adapter: another name of ModifierUtils (Compose's materializeModifier).
package unnamed;

public final class ModifierSupport extends ModifierUtils {
    private ModifierSupport() {
    }
}
