/*
 * Forwards a view and an int value unchanged to WindowUtils.apply.
 */
package unnamed;

import android.view.View;

abstract public class ViewUtils {
    public static void apply(View view, int value) {
        WindowUtils.apply(view, value);
    }
}
