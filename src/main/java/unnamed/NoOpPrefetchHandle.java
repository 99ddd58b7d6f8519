/*
 * One shared prefetch handle whose cancel does nothing, for callers that need a handle when there
 * is no pending work to stop.
 */
package unnamed;

public final class NoOpPrefetchHandle implements PrefetchHandle {
    public static final NoOpPrefetchHandle INSTANCE = new NoOpPrefetchHandle();

    private NoOpPrefetchHandle() {
    }

    @Override
    public void cancel() {
    }
}
