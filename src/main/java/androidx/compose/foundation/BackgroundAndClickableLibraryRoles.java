/*
 * Static builders that each append one element, or a short chain, to the given Modifier and return
 * the combined result. They cover click handling with an indication, combined clicks, focus when
 * enabled, hover, and a scrolling container sized for its direction. isClickKey separately tests a
 * key event against four confirming keys. No state is kept here; every input comes in as an
 * argument.
 */
package androidx.compose.foundation;

import android.view.KeyEvent;

import unnamed.Alignment;
import unnamed.BasicShapes;
import unnamed.Brush;
import unnamed.CommonUtils;
import unnamed.ComposedModifiers;
import unnamed.Indication;
import unnamed.IndicationInstance;
import unnamed.KeyEventUtils;
import unnamed.Modifier;
import unnamed.ModifierCompanion;
import unnamed.Placement;
import unnamed.ScrollBehavior;
import unnamed.ScrollState;
import unnamed.Shape;
import unnamed.LongClickListener;
import unnamed.Invokable;
import unnamed.ScrollDirection;
import unnamed.ScrollingLayout;
import unnamed.KeyCodes;

/** The library members of BackgroundAndClickable that no job calls: kept out of the build (see README). */
public abstract class BackgroundAndClickableLibraryRoles {
    /**
     * Picks how the indication is attached. An IndicationInstance or null goes straight into
     * ClickableElement. Any other Indication goes through IndicationModifiers.indication, which needs an interaction source,
     * so one is remembered in a composed modifier when none is passed.
     */
    public static Modifier clickable(Modifier modifier, final Alignment interactionSource, final Indication indication, final boolean enabled, LongClickListener longClickListener, Invokable onClick, int mask) {
        Modifier clickable;
        // Bit 16 of mask drops any passed long-click listener: mask 16 or 17 gives null, while
        // mask 15 keeps it.
        if ((mask & 16) != 0) {
            longClickListener = null;
        }
        boolean isInstance = indication instanceof IndicationInstance;
        // The instance test comes before the null test, so an indication that is an
        // IndicationInstance always goes straight into ClickableElement and is never wrapped.
        if (isInstance) {
            IndicationInstance indicationInstance = (IndicationInstance) indication;
            clickable = new ClickableElement(interactionSource, indicationInstance, false, enabled, null, longClickListener, onClick);
        } else if (indication == null) {
            clickable = new ClickableElement(interactionSource, null, false, enabled, null, longClickListener, onClick);
        } else {
            if (interactionSource != null) {
                // The same interaction source is given to the indication modifier and to the
                // ClickableElement chained after it.
                clickable = IndicationModifiers.indication(interactionSource, indication).then(new ClickableElement(interactionSource, null, false, enabled, null, longClickListener, onClick));
            } else {
                // Without an interaction source one is remembered inside a composed modifier.
                clickable = ComposedModifiers.composed(ModifierCompanion.INSTANCE, new RememberedSourceClickable(indication, enabled, longClickListener, onClick));
            }
        }
        return modifier.then(clickable);
    }

    public static Modifier combinedClickable(Modifier modifier, Alignment interactionSource, Invokable onClick) {
        return modifier.then(new CombinedClickableElement(onClick, interactionSource));
    }

    public static final Modifier focusable(Modifier modifier, boolean enabled, Alignment interactionSource) {
        // When disabled, only the companion instance is chained, so no FocusableElement is
        // created.
        return modifier.then(enabled ? new FocusableElement(interactionSource) : ModifierCompanion.INSTANCE);
    }

    public static Modifier hoverable(Modifier modifier, Alignment interactionSource) {
        return modifier.then(new HoverableElement(interactionSource));
    }

    public static final boolean isClickKey(KeyEvent keyEvent) {
        long key = KeyEventUtils.getKey(keyEvent);
        int i = KeyCodes.stable;
        // True for the D-pad center, Enter, numpad Enter and space bar keys, and false for any
        // other key.
        return KeyCodes.sameKey(key, KeyCodes.directionCenter) || KeyCodes.sameKey(key, KeyCodes.enter) || KeyCodes.sameKey(key, KeyCodes.numPadEnter) || KeyCodes.sameKey(key, KeyCodes.spacebar);
    }

    public static Modifier scrollingContainer(Modifier modifier, ScrollState scrollState, ScrollDirection scrollDirection, boolean reverseDirection, ScrollingLayout scrollingLayout, Alignment interactionSource, boolean enabled, ScrollBehavior scrollBehavior) {
        // Vertical gets the vertical size requirement and every other direction gets the
        // horizontal one. The container element is chained after that requirement and receives the
        // same direction, state and interaction source.
        return modifier.then(scrollDirection == ScrollDirection.Vertical ? CommonUtils.requireSize(ModifierCompanion.INSTANCE, Placement.vertical) : CommonUtils.requireSize(ModifierCompanion.INSTANCE, Placement.horizontal)).then(new ScrollingContainerElement(scrollBehavior, scrollingLayout, interactionSource, scrollDirection, scrollState, reverseDirection, enabled));
    }
}
