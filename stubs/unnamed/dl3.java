// Adapter: MaterialTheme.typography read as a composition local (a cl3), under the shrunk name the
// settings code consumes.
package unnamed;

import androidx.compose.runtime.Composer;

public final class dl3 {
    public static final CompositionLocalKey a = new CompositionLocalKey(
            composer -> new cl3(SettingsShimsKt.currentTypography((Composer) composer, 0)));

    private dl3() {
    }
}
