// Stands in for WindowInsetsControllerCompat's Impl for SDK 35 and up under its shrunk name (see BarAppearanceController).
package unnamed;

import android.view.Window;

public final class Api35Controller extends BarAppearanceController {
    public Api35Controller(Window window, InsetsHelper insetsHelper) {
        super(window, insetsHelper);
    }
}
