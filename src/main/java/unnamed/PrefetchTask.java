package unnamed;

/** A list prefetch task (OrderComparator kind 10); the app builds none. */
public final class PrefetchTask {
    /**
     * Every field starts at its default (null, false, 0) and is mutable.
     */
    public RecyclerView recyclerView;
    public boolean urgent;
    public int velocity;
    public int distance;
}
