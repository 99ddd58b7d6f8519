package unnamed;

/** A track with its own ordering (OrderComparator kind 19); the app builds none. */
public abstract class RankedTrack {
    /**
     * Negative, zero or positive as this sorts before, with or after other, like compareTo.
     */
    public abstract int compareWith(RankedTrack other);
}
