package unnamed;

/** The rewarded-ad bonus held in MainUiState: whether an ad is ready, and loading one. */
public interface AdBonus {
    /**
     * A plain query; unlike load, it starts no work.
     */
    boolean isReady();

    /** Starts loading an ad; called from a coroutine body, whose result it is. */
    Object load();
}
