// Stands in for androidx.core's ViewCompat.performReceiveContent.
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class ViewHelper {
    private ViewHelper() {
    }

    /** Returns the part of the content the view did not consume, or null. */
    public static ContentInfoCompat receiveContent(ReceivingView target, ContentInfoCompat content) {
        return ViewCompat.performReceiveContent(target.view, content);
    }
}
