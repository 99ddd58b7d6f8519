package unnamed;

/** An entry ordered by rank, highest first (OrderComparator kind 16); the app builds none. */
public final class RankedEntry {
    public final int rank;

    /**
     * Stored as given; ties are left to the comparator.
     */
    public RankedEntry(int rank) {
        this.rank = rank;
    }
}
