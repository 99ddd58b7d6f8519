// Adapter: Material 3's LocalContentColor, read (through CallContext.consume) as a boxed packed colour.
package unnamed;

import androidx.compose.runtime.Composer;

public final class LocalContentColor {
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(composer -> new ContentColor(MainShimsKt.contentColor((Composer) composer, 0)));

    private LocalContentColor() {
    }
}
