/*
 * Passes a virtual view's visibility change to the AutofillManager; the call needs API 27, so
 * callers must check the SDK level before using it.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.annotation.RequiresApi;

public final class AutofillHelper {
    private AutofillHelper() {
    }

    @RequiresApi(27)
    public static void notifyViewVisibilityChanged(AutofillManager manager, View view, int virtualId, boolean visible) {
        manager.notifyViewVisibilityChanged(view, virtualId, visible);
    }
}
