package unnamed;

/** An item ordered by position (OrderComparator kind 13); the app builds none. */
public final class PositionedItem {
    /**
     * Plain int position; no range is checked here.
     */
    public final int position;

    public PositionedItem(int position) {
        this.position = position;
    }
}
