/*
 * Builds a clickable modifier during composition from fixed indication, enabled, long-click and
 * click values. a opens a replace group with a constant key and remembers one Alignment object in
 * it. It then chains the indication modifier in front of a ClickableElement, with both sharing
 * that object, and closes the group.
 */
package androidx.compose.foundation;

import unnamed.Alignment;
import unnamed.CallContext;
import unnamed.TriFunction;
import unnamed.Indication;
import unnamed.Invokable;
import unnamed.Modifier;
import unnamed.ComposerConstants;
import unnamed.LongClickListener;

public final class RememberedSourceClickable implements TriFunction {
    public final Indication indication;
    public final boolean enabled;
    public final LongClickListener longClickListener;
    public final Invokable onClick;

    public RememberedSourceClickable(Indication indication, boolean enabled, LongClickListener longClickListener, Invokable onClick) {
        this.indication = indication;
        this.enabled = enabled;
        this.longClickListener = longClickListener;
        this.onClick = onClick;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        CallContext composer = (CallContext) obj2;
        ((Number) obj3).intValue();
        // The constant key keeps this remembered slot matched to the same call site across
        // recompositions. It must stay paired with endReplaceGroup below, or the composer's group
        // structure is corrupted.
        composer.startReplaceGroup(-1525724089);
        Object rememberedValue = composer.rememberedValue();
        // The first composition finds the Empty sentinel, so it creates and stores a new
        // Alignment. Later recompositions get that same instance back, so the indication and the
        // click element keep their shared object.
        if (rememberedValue == ComposerConstants.Empty) {
            rememberedValue = new Alignment();
            composer.updateRememberedValue(rememberedValue);
        }
        Alignment alignment = (Alignment) rememberedValue;
        // The indication comes first in the chain, then the ClickableElement. Both receive the
        // same alignment object, so the indication responds to the clicks handled here.
        Modifier clickable = IndicationModifiers.indication(alignment, this.indication).then(new ClickableElement(alignment, null, false, this.enabled, null, this.longClickListener, this.onClick));
        composer.endReplaceGroup(false);
        return clickable;
    }
}
