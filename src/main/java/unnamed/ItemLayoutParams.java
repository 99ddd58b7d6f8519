package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/**
 * Layout params of a list item; decorInsets hold the space item decorations take around it.
 */
public class ItemLayoutParams extends ViewGroup.MarginLayoutParams {
    /**
     * Made once per params object and filled in place; never replaced.
     */
    public final Rect decorInsets = new Rect();

    public ItemLayoutParams(int width, int height) {
        super(width, height);
    }
}
