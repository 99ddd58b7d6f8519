/*
 * Routes view bounds and visibility changes through one implementation chosen once at class load.
 * The API 29 variant is used on SDK 29 and above, and the base variant below that.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtilsCompat {
    public static ViewOpsBase IMPL;
    public static final ViewProperty TRANSLATION_ALPHA;

    public static void setBounds(View view, int left, int top, int right, int bottom) {
        IMPL.setBounds(view, left, top, right, bottom);
    }

    public static void setVisibility(View view, int visibility) {
        IMPL.setVisibility(view, visibility);
    }

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new ViewOpsApi29();
        } else {
            IMPL = new ViewOpsBase();
        }
        TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", (byte) 5);
        new ViewProperty(Rect.class, "clipBounds", (byte) 6);
    }
}
