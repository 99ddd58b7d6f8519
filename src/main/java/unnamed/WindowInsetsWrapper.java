/*
 * Passes a holder and platform WindowInsets unchanged to InsetsImpl.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends InsetsImpl {
    public WindowInsetsWrapper(InsetsHolder holder, WindowInsets windowInsets) {
        super(holder, windowInsets);
    }
}
