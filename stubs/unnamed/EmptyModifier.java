// Adapter: another name of ModifierCompanion (Compose's empty Modifier).
package unnamed;

public final class EmptyModifier extends ModifierCompanion {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
