package unnamed;

/** Intent: Unselects every source chat. */
public final class ClearSource implements MainIntent {
    /**
     * Holds no state, so one shared instance serves every dispatch.
     */
    public static final ClearSource INSTANCE = new ClearSource();

    private ClearSource() {
    }
}
