// Adapter: Compose foundation's rememberLazyListState (LazyListStateKt), starting at the top.
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

public final class ListScrollStates {
    private ListScrollStates() {
    }

    public static LazyListState remember(CallContext ctx) {
        return LazyListStateKt.rememberLazyListState(0, 0, ctx.composer, 0, 3);
    }
}
