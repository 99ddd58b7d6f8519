// Adapter: Material 3's typography (MaterialTheme.typography) read as Colors (ChatShims.kt) by the chat composables.
package unnamed;

import androidx.compose.runtime.Composer;

public final class LocalColors {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(composer -> new Colors(SettingsShimsKt.currentTypography((Composer) composer, 0)));

    private LocalColors() {
    }
}
