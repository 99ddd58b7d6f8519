package unnamed;

/** A candidate with a start and end position (OrderComparator kinds 20, 24-28); the app builds none. */
public final class TrackCandidate {
    public final long start;
    public final long end;

    public TrackCandidate(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Long.compare avoids the overflow that subtracting two longs could give; equal starts return
     * 0.
     */
    public static int compareStart(TrackCandidate a, TrackCandidate b) {
        return Long.compare(a.start, b.start);
    }

    public static int compareEnd(TrackCandidate a, TrackCandidate b) {
        return Long.compare(a.end, b.end);
    }
}
