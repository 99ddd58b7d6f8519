/*
 * Returns the modifier that draws an indication tied to the given Alignment, built from a shared
 * static cache. A null indication adds nothing. An IndicationInstance becomes an
 * IndicationModifierElement directly. Any other indication is wrapped in a composed modifier, so
 * it is resolved during composition.
 */
package androidx.compose.foundation;

import unnamed.Alignment;
import unnamed.IndicationCache;
import unnamed.ComposedModifiers;
import unnamed.Indication;
import unnamed.IndicationFactory;
import unnamed.IndicationWrapper;
import unnamed.ModifierCompanion;
import unnamed.IndicationInstance;
import unnamed.Modifier;

public abstract class IndicationModifiers {
    static {
        cache = new IndicationCache(new IndicationFactory((byte) 9), (byte) 0);
    }

    public static final IndicationCache cache;

    public static final Modifier indication(Alignment alignment, Indication indication) {
        Modifier modifier = ModifierCompanion.INSTANCE;
        if (indication == null) {
            return modifier;
        }
        // Only an IndicationInstance can build a node element directly; other Indication types
        // must first be resolved in composition by IndicationWrapper.
        if (!(indication instanceof IndicationInstance)) {
            return ComposedModifiers.composed(modifier, new IndicationWrapper(indication, alignment, (byte) 1));
        }
        IndicationInstance indicationInstance = (IndicationInstance) indication;
        return new IndicationModifierElement(alignment, indicationInstance);
    }
}
