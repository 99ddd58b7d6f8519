// Adapter: another name of ModifierCompanion (Compose's empty Modifier).
package unnamed;

public final class BaseModifier extends ModifierCompanion {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
