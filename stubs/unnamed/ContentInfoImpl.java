// Stands in for androidx.core's InputContentInfoCompat implementation; hands on to it.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Forwards each call to the held InputContentInfoCompat; getWrapped returns its unwrap() result.
 */
public final class ContentInfoImpl {
    public final InputContentInfoCompat info;

    public ContentInfoImpl(InputContentInfoCompat info) {
        this.info = info;
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public Object getWrapped() {
        return info.unwrap();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
