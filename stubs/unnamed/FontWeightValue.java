// Adapter: Compose's FontWeight constants the tab labels use (semi-bold for the selected tab, normal otherwise).
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeightValue {
    public static final FontWeight EMPHASIZED = FontWeight.Companion.getSemiBold();
    public static final FontWeight REGULAR = FontWeight.Companion.getNormal();

    private FontWeightValue() {
    }
}
