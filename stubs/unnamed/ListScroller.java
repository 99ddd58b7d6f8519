// Stands in for Compose's LazyListState.scrollToItem as the code calls it.
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.coroutines.Continuation;

public final class ListScroller {
    private ListScroller() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object scrollToIndex(LazyListState state, int index, Continuation continuation) {
        return state.scrollToItem(index, 0, continuation);
    }
}
