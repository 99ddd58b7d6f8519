// Adapter: a Bitmap as Compose's ImageBitmap (asImageBitmap).
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class BitmapImage {
    public final ImageBitmap image;

    public BitmapImage(Bitmap bitmap) {
        this.image = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
