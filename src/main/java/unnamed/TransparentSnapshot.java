package unnamed;

/**
 * A mutable snapshot that only adds observers: it holds no state of its own, and belongs to the
 * thread that made it.
 */
public final class TransparentSnapshot extends MutableSnapshot {
    public Observer readObserver;
    public Observer writeObserver;
    public final boolean ownsPrevious;
    public final long threadId = Thread.currentThread().getId();

    public TransparentSnapshot(MutableSnapshot previous, Observer readObserver, Observer writeObserver, boolean mergeParentObservers, boolean ownsPrevious) {
        super(previous);
        // Merging needs both the flag and a parent; otherwise only the given read observer is
        // kept.
        this.readObserver = mergeParentObservers && previous != null ? Snapshots.mergeObservers(readObserver, previous.readObserver(), true) : readObserver;
        this.writeObserver = writeObserver;
        this.ownsPrevious = ownsPrevious;
    }

    @Override
    public Observer readObserver() {
        return readObserver;
    }

    @Override
    public void dispose() {
        super.dispose();
        // Disposes the parent as well only when ownsPrevious was set; otherwise the parent is left
        // open.
        if (ownsPrevious && parent != null) {
            parent.dispose();
        }
    }
}
