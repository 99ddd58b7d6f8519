// Adapter: the theme colours the Java screens read (Theme), taken from the current Material 3
// colour scheme; colours packed as Compose packs them.
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

class Theme(scheme: ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val outline: Long = scheme.outline.value.toLong()
    @JvmField val primaryText: Long = scheme.onSurface.value.toLong()
    @JvmField val secondaryText: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val secondaryContent: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val headerText: Long = scheme.onBackground.value.toLong()
    @JvmField val accent: Long = scheme.primary.value.toLong()
    @JvmField val background: Long = scheme.background.value.toLong()
}

@Composable
@ReadOnlyComposable
fun currentTheme(): Theme = Theme(MaterialTheme.colorScheme)
