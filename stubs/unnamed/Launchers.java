// Stands in for kotlinx.coroutines' launch under a second shrunk name; same as CoroutineLauncher.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class Launchers {
    private Launchers() {
    }

    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, block, mask);
    }
}
