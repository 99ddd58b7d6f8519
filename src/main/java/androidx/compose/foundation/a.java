package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

import unnamed.ComposeShimsKt;

public abstract class a {
    /**
     * Solid-color background in the given shape. The brush slot is null, and the trailing 2 is
     * passed to BackgroundElement unchanged.
     */
    public static final Modifier b(Modifier modifier, long color, Shape shape) {
        return ComposeShimsKt.backgroundColor(modifier, color, shape);
    }

    /**
     * Brush background on a plain rectangle. Color is passed as 0 and the brush supplies the
     * paint.
     */
    public static Modifier a(final Modifier modifier, final Brush brush) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0f);
    }

    /**
     * Bit 1 of mask defaults enabled to true, and bit 2 defaults label to null. The element has no
     * interaction source or indication, and its third flag is true.
     */
    public static Modifier d(Modifier modifier, boolean enabled, String label, Function0 onClick, int mask) {
        if ((mask & 1) != 0) {
            enabled = true;
        }
        if ((mask & 2) != 0) {
            label = null;
        }
        return ComposeShimsKt.clickableOnly(modifier, enabled, label, onClick);
    }
}
