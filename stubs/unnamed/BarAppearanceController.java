// Stands in for androidx.core.view.WindowInsetsControllerCompat's per-SDK Impl classes under their shrunk names; hands
// on to the real WindowInsetsControllerCompat, which picks the implementation for the running SDK itself.
package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public abstract class BarAppearanceController {
    public final WindowInsetsControllerCompat delegate;

    protected BarAppearanceController(Window window, InsetsHelper insetsHelper) {
        delegate = new WindowInsetsControllerCompat(window, insetsHelper.view);
    }

    public void setAppearanceLightStatusBars(boolean light) {
        delegate.setAppearanceLightStatusBars(light);
    }

    public void setAppearanceLightNavigationBars(boolean light) {
        delegate.setAppearanceLightNavigationBars(light);
    }
}
