/*
 * Accepts prefetch requests; its one method hands a request to the implementation.
 */
package unnamed;

public interface PrefetchScheduler {
    void schedule(PrefetchRequest request);
}
