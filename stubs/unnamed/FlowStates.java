// Adapter: Compose's StateFlow.collectAsState as the screens call it.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Passes no context, so collection runs in EmptyCoroutineContext.
 */
public final class FlowStates {
    private FlowStates() {
    }

    public static State collectAsState(StateFlow flow, CallContext s) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, s.composer, 0, 0);
    }
}
