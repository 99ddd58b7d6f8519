// Adapter: another name of ModifierCompanion (Compose's empty Modifier).
package unnamed;

public final class ModifierRoot extends ModifierCompanion {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
}
