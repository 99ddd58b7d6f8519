// Stands in for androidx.core's content-receiving view role: the view content is committed to.
package unnamed;

import android.view.View;

public final class ReceivingView {
    public final View view;

    public ReceivingView(View view) {
        this.view = view;
    }
}
