// Adapter: MaterialTheme.shapes read as a composition local (an i03), under the shrunk name the
// settings code consumes.
package unnamed;

import androidx.compose.runtime.Composer;

public final class j03 {
    public static final CompositionLocalKey a = new CompositionLocalKey(
            composer -> new i03(SettingsShimsKt.currentShapes((Composer) composer, 0)));

    private j03() {
    }
}
