package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import unnamed.ComposeShimsKt;

public abstract class BackgroundAndClickable {
    /** Solid-color background in the given shape. */
    public static final Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeShimsKt.backgroundColor(modifier, color, shape);
    }

    /** Brush background on a plain rectangle, at full alpha. */
    public static Modifier background(final Modifier modifier, final Brush brush) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0f);
    }

    /**
     * Bit 1 of mask defaults enabled to true, and bit 2 defaults label to null. The clickable has
     * no interaction source or indication of its own.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Function0 onClick, int mask) {
        // A set bit overrides whatever the caller passed, so with bit 1 set even enabled = false
        // becomes true.
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        // Only bits 1 and 2 are read; any other bit in mask has no effect here.
        return ComposeShimsKt.clickableOnly(modifier, enabled, label, onClick);
    }
}
