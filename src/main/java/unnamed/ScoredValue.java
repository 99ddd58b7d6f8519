package unnamed;

/** A value ordered by weight (OrderComparator's default kind); the app builds none. */
public final class ScoredValue {
    public final float weight;

    /**
     * The weight is stored as given; NaN or a negative value is not rejected.
     */
    public ScoredValue(float weight) {
        this.weight = weight;
    }
}
