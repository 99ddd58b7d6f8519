// Adapter: activity-compose's BackHandler under the shrunk name the main screen calls.
package unnamed;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;

public final class wd7 {
    private wd7() {
    }

    public static void b(boolean enabled, Invokable onBack, CallContext s, int changed) {
        BackHandlerKt.BackHandler(enabled, (Function0) onBack, s.composer, 0, 0);
    }
}
