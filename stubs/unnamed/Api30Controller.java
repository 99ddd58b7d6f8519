// Stands in for WindowInsetsControllerCompat's Impl for SDK 30 and up under its shrunk name (see BarAppearanceController).
package unnamed;

import android.view.Window;

public final class Api30Controller extends BarAppearanceController {
    public Api30Controller(Window window, InsetsHelper insetsHelper) {
        super(window, insetsHelper);
    }
}
