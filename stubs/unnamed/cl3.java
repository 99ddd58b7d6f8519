// Adapter: Material 3's Typography as the settings code reads it: i is the titleSmall style.
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class cl3 {
    public final TextStyle i;

    public cl3(Typography typography) {
        this.i = typography.getTitleSmall();
    }
}
