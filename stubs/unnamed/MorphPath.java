// Adapter: Compose's Android Path (AndroidPath) as the main screen builds it, with its platform path.
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;

public final class MorphPath {
    public final Path platformPath = new Path();
    public final AndroidPath path = new AndroidPath(platformPath);

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
