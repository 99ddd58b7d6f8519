package unnamed;

/** App colours the main screen uses: the premium star's gold. */
public final class AppColors {
    /**
     * The L suffix matters: an int shifted by 32 is unchanged in Java. ARGB sits in the high 32
     * bits, as a Compose Color packs it.
     */
    public static final long STAR_GOLD = 0xFFFFC107L << 32;

    private AppColors() {
    }
}
