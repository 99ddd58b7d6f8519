// Adapter: Compose's StateFlow.collectAsState under the shrunk name the main screen calls.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class m48 {
    private m48() {
    }

    public static State o(StateFlow flow, CallContext s) {
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, s.composer, 0, 0);
    }
}
