// Adapter: Compose's Alignment constants under the names the Java screens use.
package unnamed;

import androidx.compose.ui.Alignment;

public final class Alignments {
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment center = CENTER;
    public static final Alignment BOX_DEFAULT = Alignment.Companion.getTopStart();
    public static final Alignment topStart = BOX_DEFAULT;
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = START;
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;

    private Alignments() {
    }
}
