// Stands in for WindowInsetsControllerCompat's Impl for SDK 20 and up under its shrunk name (see BarAppearanceController).
package unnamed;

import android.view.Window;

public final class BaseController extends BarAppearanceController {
    public BaseController(Window window, InsetsHelper insetsHelper) {
        super(window, insetsHelper);
    }
}
