// Adapter: Compose's Composer.Empty, the value of a slot that was never written.
package unnamed;

import androidx.compose.runtime.Composer;

public final class Empties {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Empties() {
    }
}
