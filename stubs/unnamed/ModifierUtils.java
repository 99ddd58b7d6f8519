// Adapter: Compose's ComposedModifierKt: composed { } (decorate) and materializeModifier (materialize).
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import kotlin.jvm.functions.Function3;

public class ModifierUtils {
    protected ModifierUtils() {
    }

    /** Modifier.composed(factory): the factory gets (Modifier, Composer, changed) and returns the modifier to use. */
    public static Modifier decorate(Modifier modifier, Function3 factory) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), factory);
    }

    public static Modifier materialize(CallContext s, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(s.composer, modifier);
    }
}
