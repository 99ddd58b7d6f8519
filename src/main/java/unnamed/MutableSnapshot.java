package unnamed;

/** A snapshot that state may be written in. */
public class MutableSnapshot extends Snapshot {
    /**
     * Hands the parent snapshot straight to the Snapshot constructor.
     */
    public MutableSnapshot(Snapshot parent) {
        super(parent);
    }
}
