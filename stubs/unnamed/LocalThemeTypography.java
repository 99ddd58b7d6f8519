// Adapter: MaterialTheme.typography read as a composition local (a ThemeTypography), as the settings
// code consumes it.
package unnamed;

import androidx.compose.runtime.Composer;

public final class LocalThemeTypography {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(
            composer -> new ThemeTypography(SettingsShimsKt.currentTypography((Composer) composer, 0)));

    private LocalThemeTypography() {
    }
}
