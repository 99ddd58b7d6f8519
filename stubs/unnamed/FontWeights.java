// Adapter: Compose's FontWeight for the About screen's titles (semi-bold).
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();

    private FontWeights() {
    }
}
