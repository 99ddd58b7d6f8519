package unnamed;

/** A read-only snapshot that only adds a read observer, belonging to the thread that made it. */
public final class TransparentReadonlySnapshot extends Snapshot {
    public Observer readObserver;
    /**
     * Set when the snapshot is built, so it names the creating thread, not a later reader.
     */
    public final long threadId = Thread.currentThread().getId();

    public TransparentReadonlySnapshot(Snapshot previous, Observer readObserver) {
        super(previous);
        this.readObserver = readObserver;
    }

    @Override
    public Observer readObserver() {
        return readObserver;
    }
}
