// Stands in for androidx.core.view.SoftwareKeyboardControllerCompat under its shrunk name: the view the
// window-insets controller works through.
package unnamed;

import android.view.View;

public final class InsetsHelper {
    public final View view;

    public InsetsHelper(View view) {
        this.view = view;
    }
}
