// Adapter: MaterialTheme.colorScheme read as a composition local (a ThemeColors), as the settings
// code consumes it; taken from the Theme of ThemeShims.kt.
package unnamed;

import androidx.compose.runtime.Composer;

public final class LocalThemeColors {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(
            composer -> new ThemeColors(ThemeShimsKt.currentTheme((Composer) composer, 0)));

    private LocalThemeColors() {
    }
}
