/*
 * Holds a lock object plus slots for a pending request and stats.
 */
package unnamed;

public final class BlockingInputHandler {
    public final Object lock = new Object();
    public Object pendingRequest;
    public Object stats;
}
