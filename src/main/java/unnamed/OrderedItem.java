package unnamed;

/** An item ordered by its order value (OrderComparator kind 8); the app builds none. */
public final class OrderedItem {
    /**
     * Raw type, so any Comparable is accepted here.
     */
    public final Comparable order;

    public OrderedItem(Comparable order) {
        this.order = order;
    }
}
