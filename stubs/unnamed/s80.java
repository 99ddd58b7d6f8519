// Adapter: Material 3's LocalContentColor, read (through CallContext.consume) as a boxed packed colour.
package unnamed;

import androidx.compose.runtime.Composer;

public final class s80 {
    public static final CompositionLocalKey a = new CompositionLocalKey(composer -> new h10(MainShimsKt.contentColor((Composer) composer, 0)));

    private s80() {
    }
}
