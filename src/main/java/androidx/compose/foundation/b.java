package androidx.compose.foundation;

import unnamed.Alignment;
import unnamed.CallContext;
import unnamed.TriFunction;
import unnamed.Indication;
import unnamed.Invokable;
import unnamed.Modifier;
import unnamed.ComposerConstants;
import unnamed.LongClickListener;

/**
 * Composed-modifier body that gives the clickable its own interaction source when the caller
 * passed none.
 */
public final class b implements TriFunction {
    public final Indication q;
    public final boolean r;
    public final LongClickListener s;
    public final Invokable t;

    public b(Indication indication, boolean enabled, LongClickListener longClickListener, Invokable onClick) {
        this.q = indication;
        this.r = enabled;
        this.s = longClickListener;
        this.t = onClick;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        CallContext composer = (CallContext) obj2;
        ((Number) obj3).intValue();
        // The fixed-key replace group brackets the remembered slot, so start and end calls must
        // stay paired.
        composer.startReplaceGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // Created only on first composition and reused afterwards, so the indication and the
        // clickable keep sharing one instance across recompositions.
        if (rememberedValue == ComposerConstants.Empty) {
            rememberedValue = new Alignment();
            composer.updateRememberedValue(rememberedValue);
        }
        Alignment alignment = (Alignment) rememberedValue;
        Modifier modifier2 = c.a(alignment, this.q).then(new ClickableElement(alignment, null, false, this.r, null, this.s, this.t));
        composer.endReplaceGroup(false);
        return modifier2;
    }
}
