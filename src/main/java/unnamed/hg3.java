package unnamed;

/** App colours the main screen uses; c is the premium star's gold. */
public final class hg3 {
    public static final long c = 0xFFFFC107L << 32;

    private hg3() {
    }
}
