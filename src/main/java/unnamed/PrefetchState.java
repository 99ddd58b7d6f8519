/*
 * Mutable holder for the executor holder and the item provider used in prefetching; both start
 * null.
 */
package unnamed;

public final class PrefetchState {
    public PrefetchExecutorHolder executorHolder;
    public SharedHolder itemProvider;
}
