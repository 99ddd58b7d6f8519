/*
 * A mutable holder of list layout info, prefetch state and a priority flag.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class LazyLayoutState {
    public State layoutInfo;
    public PrefetchState prefetchState;
    public boolean highPriorityPrefetch;
}
