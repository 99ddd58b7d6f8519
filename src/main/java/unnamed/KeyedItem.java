package unnamed;

/** An item ordered by its key (OrderComparator kinds 5, 6); the app builds none. */
public final class KeyedItem {
    /**
     * Raw Comparable; keys of unlike types may throw ClassCastException when compared.
     */
    public final Comparable key;

    public KeyedItem(Comparable key) {
        this.key = key;
    }
}
