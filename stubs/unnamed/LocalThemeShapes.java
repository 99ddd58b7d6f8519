// Adapter: MaterialTheme.shapes read as a composition local (a ThemeShapes), as the settings
// code consumes it.
package unnamed;

import androidx.compose.runtime.Composer;

public final class LocalThemeShapes {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(
            composer -> new ThemeShapes(SettingsShimsKt.currentShapes((Composer) composer, 0)));

    private LocalThemeShapes() {
    }
}
