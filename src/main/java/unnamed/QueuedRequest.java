/*
 * Pairs a PrefetchRequest with an int priority, both fixed at construction.
 */
package unnamed;

public final class QueuedRequest {
    public final int priority;
    public final PrefetchRequest request;

    public QueuedRequest(int priority, PrefetchRequest request) {
        this.priority = priority;
        this.request = request;
    }
}
