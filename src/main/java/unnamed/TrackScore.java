package unnamed;

/** A comparable track score (OrderComparator kind 17); the app builds none. */
public abstract class TrackScore implements Comparable {
    public abstract int compareWith(TrackScore other);

    @Override
    public int compareTo(Object other) {
        // Throws ClassCastException if other is not a TrackScore.
        return compareWith((TrackScore) other);
    }
}
