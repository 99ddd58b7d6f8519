package unnamed;

/** A stored flag was set; key names which (5: reward prompt shown, 8: battery prompt shown). */
public final class FlagSet {
    /**
     * Only 5 and 8 have a stated meaning; other values are stored unchecked.
     */
    public final byte key;

    public FlagSet(byte key) {
        this.key = key;
    }
}
