// Stands in for the Compose font weight the app's highlighted text uses.
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontFamilies {
    /** The weight of a highlighted part of a text (SpanStyle's weight slot). */
    public static final FontWeight DEFAULT = FontWeight.Companion.getBold();

    private FontFamilies() {
    }
}
