package unnamed;

import android.view.View;

/**
 * Child access and edge offsets used to check which children of a list are visible.
 */
public interface ChildBoundsCallback {
    View getChildAt(int index);

    int getChildCount();

    /**
     * Offsets along the list's axis, compared against getParentEnd.
     */
    int getChildStart(View view);

    int getChildEnd(View view);

    int getParentEnd();
}
