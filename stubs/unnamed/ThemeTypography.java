// Adapter: Material 3's Typography as the settings code reads it: the titleSmall style.
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class ThemeTypography {
    public final TextStyle titleSmall;

    public ThemeTypography(Typography typography) {
        this.titleSmall = typography.getTitleSmall();
    }
}
