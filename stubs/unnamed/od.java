// Adapter: Compose's Android Path (AndroidPath) as the main screen builds it: `a` is the platform
// path, c(x, y) is lineTo.
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;

public final class od {
    public final Path a = new Path();
    public final AndroidPath path = new AndroidPath(a);

    public void c(float x, float y) {
        path.lineTo(x, y);
    }
}
