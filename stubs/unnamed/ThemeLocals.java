// Adapter: the screens' theme colours, read as a composition local: the current Material colour
// scheme as a Theme (see ThemeShims.kt).
package unnamed;

import androidx.compose.runtime.Composer;

public final class ThemeLocals {
    public static final CompositionLocalKey THEME = new CompositionLocalKey(
            composer -> ThemeShimsKt.currentTheme((Composer) composer, 0));
    public static final CompositionLocalKey localTheme = THEME;

    private ThemeLocals() {
    }
}
