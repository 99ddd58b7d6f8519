package unnamed;

/**
 * A state snapshot: while current on a thread, reads and writes go through it. The current one is
 * kept per thread in Snapshots.current.
 */
public abstract class Snapshot {
    public final Snapshot parent;
    public boolean disposed;

    protected Snapshot(Snapshot parent) {
        this.parent = parent;
    }

    public Observer readObserver() {
        return null;
    }

    /** Makes this snapshot current on the calling thread and returns the one it replaced. */
    public Snapshot makeCurrent() {
        // The replaced snapshot, which may be null, is returned so the caller can pass it to
        // restoreCurrent.
        Snapshot previous = (Snapshot) Snapshots.current.get();
        Snapshots.current.set(this);
        return previous;
    }

    /**
     * Every makeCurrent needs this call, even on failure, or the thread keeps the newer snapshot.
     */
    public static void restoreCurrent(Snapshot previous) {
        Snapshots.current.set(previous);
    }

    public Snapshot takeNestedSnapshot(Observer readObserver) {
        return new TransparentReadonlySnapshot(this, readObserver);
    }

    /**
     * This only marks the snapshot; it stays current on any thread that still holds it.
     */
    public void dispose() {
        disposed = true;
    }
}
