// Adapter: activity-compose's BackHandler as the main screen calls it.
package unnamed;

import androidx.activity.compose.BackHandlerKt;

import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    private BackHandlers() {
    }

    public static void backHandler(boolean enabled, Invokable onBack, CallContext s, int changed) {
        BackHandlerKt.BackHandler(enabled, (Function0) onBack, s.composer, 0, 0);
    }
}
