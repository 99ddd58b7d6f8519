/*
 * An abstract view of a list's children and right padding, with a mutable width field.
 */
package unnamed;

import android.view.View;

public abstract class ListLayoutManager {
    public int width;

    public abstract View getChildAt(int index);

    public abstract int getChildCount();

    public abstract int getPaddingRight();
}
