// Stands in for kotlinx.coroutines.BuildersKt.launch$default under its shrunk name; hands on to the real launch.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** mask bit 1: no context given (empty), bit 2: default start. */
    @SuppressWarnings("unchecked")
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Start is always DEFAULT; real launch$default accepts one.
        Job job = BuildersKt.launch(scope, ctx, CoroutineStart.DEFAULT, (Function2) block);
        return new LaunchedJob(job);
    }
}
