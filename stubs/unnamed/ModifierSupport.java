// Adapter: Compose UI's materializeModifier (ComposedModifierKt) for the Java layouts.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static Modifier materialize(CallContext ctx, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(ctx.composer, modifier);
    }
}
