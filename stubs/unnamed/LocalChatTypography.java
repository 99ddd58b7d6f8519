// Adapter: Material 3's typography (MaterialTheme.typography) read as ChatTypography (ChatShims.kt) by the chat composables.
package unnamed;

import androidx.compose.runtime.Composer;

public final class LocalChatTypography {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(composer -> new ChatTypography(SettingsShimsKt.currentTypography((Composer) composer, 0)));

    private LocalChatTypography() {
    }
}
