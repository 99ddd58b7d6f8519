// Stands in for androidx.core's content wrappers: an IME content info (impl), or, built from a clip
// and source, the platform ContentInfoCompat builder.
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class ContentWrapper implements ContentBuilder {
    public final Object impl;
    private final ContentInfoCompat.Builder builder;

    public ContentWrapper(ContentInfoImpl impl) {
        this.impl = impl;
        this.builder = null;
    }

    public ContentWrapper(ClipData clip, int source) {
        this.impl = null;
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}
