// Stands in for WindowInsetsControllerCompat's Impl for SDK 26 and up under its shrunk name (see BarAppearanceController).
package unnamed;

import android.view.Window;

public final class Api26Controller extends BarAppearanceController {
    public Api26Controller(Window window, InsetsHelper insetsHelper) {
        super(window, insetsHelper);
    }
}
