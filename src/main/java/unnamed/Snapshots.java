package unnamed;

public final class Snapshots {
    /** The snapshot current on each thread; null means the global state. */
    public static final ThreadLocal current = new ThreadLocal();

    public static Snapshot createTransparentSnapshot(Snapshot snapshot, Observer readObserver, boolean ownsPrevious) {
        // A null or mutable snapshot gets a writable transparent wrapper, and any other kind gets
        // a read-only one.
        if (snapshot == null || snapshot instanceof MutableSnapshot) {
            return new TransparentSnapshot((MutableSnapshot) snapshot, readObserver, null, false, ownsPrevious);
        }
        return new TransparentReadonlySnapshot(snapshot, readObserver);
    }

    /** Observers carry no callbacks here, so merging keeps the first one given. */
    public static Observer mergeObservers(Observer observer, Observer parentObserver, boolean merge) {
        // A null observer takes the parent's observer. When merge applies, both are the same
        // object anyway.
        if (observer == null || (merge && observer == parentObserver)) {
            return parentObserver;
        }
        return observer;
    }
}
