// Adapter: MaterialTheme.colorScheme read as a composition local (an l10), under the shrunk name the
// settings code consumes; taken from the Theme of ThemeShims.kt.
package unnamed;

import androidx.compose.runtime.Composer;

public final class m10 {
    public static final CompositionLocalKey a = new CompositionLocalKey(
            composer -> new l10(ThemeShimsKt.currentTheme((Composer) composer, 0)));

    private m10() {
    }
}
