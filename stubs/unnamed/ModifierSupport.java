// Adapter: Compose's materializeModifier (composed modifiers resolved for the current composition).
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Modifier materialize(CallContext s, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(s.composer, modifier);
    }
}
