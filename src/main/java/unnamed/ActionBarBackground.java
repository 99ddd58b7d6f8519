/*
 * Paints an action bar container's background by handing each call to drawables that the container
 * holds. Every draw and outline call rereads the container's fields. When w is set, v is used
 * alone; otherwise t is used, and draw can add u on top of it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackground extends Drawable {
    public final ActionBarContainer container;

    public ActionBarBackground(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // When w is true, only v is drawn, and nothing at all if v is null; t and u are skipped.
        if (actionBarContainer.w) {
            Drawable drawable = actionBarContainer.v;
            if (drawable != null) {
                drawable.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.t;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        // u is painted after t, so it sits on top of t, and only while x is true.
        Drawable drawable3 = actionBarContainer.u;
        if (drawable3 == null || !actionBarContainer.x) {
            return;
        }
        drawable3.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        // Returns 0, which is the value of PixelFormat.UNKNOWN.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        // Makes the same choice as draw, except that u never contributes to the outline.
        if (actionBarContainer.w) {
            if (actionBarContainer.v != null) {
                actionBarContainer.v.getOutline(outline);
                return;
            }
            return;
        }
        Drawable drawable = actionBarContainer.t;
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
