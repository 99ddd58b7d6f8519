package unnamed;

import android.view.View;

/** A view's z (elevation plus translation z). */
public final class ViewDepth {
    public static float getZ(View view) {
        // View.getZ needs API 21 or later.
        return view.getZ();
    }
}
