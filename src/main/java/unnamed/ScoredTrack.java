package unnamed;

/** A track ordered by score (OrderComparator kind 18); the app builds none. */
public final class ScoredTrack {
    public final int score;

    /**
     * The score is stored as given; no range is checked.
     */
    public ScoredTrack(int score) {
        this.score = score;
    }
}
