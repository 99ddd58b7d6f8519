// Adapter: Compose's Arrangement constants under the names the Java screens use.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

public final class Arrangements {
    public static final Arrangement.Vertical VERTICAL_TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical DEFAULT_VERTICAL = VERTICAL_TOP;
    public static final Arrangement.Horizontal HORIZONTAL_START = Arrangement.INSTANCE.getStart();

    private Arrangements() {
    }
}
