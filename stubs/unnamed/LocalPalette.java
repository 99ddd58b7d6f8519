// Adapter: Material 3's shapes (MaterialTheme.shapes) read as a Palette (ChatShims.kt) by the chat composables.
package unnamed;

import androidx.compose.runtime.Composer;

public final class LocalPalette {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(composer -> new Palette(SettingsShimsKt.currentShapes((Composer) composer, 0)));

    private LocalPalette() {
    }
}
