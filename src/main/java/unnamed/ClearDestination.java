package unnamed;

/** Intent: Unselects every destination chat. */
public final class ClearDestination implements MainIntent {
    /**
     * Holds no state, so one shared instance serves every dispatch.
     */
    public static final ClearDestination INSTANCE = new ClearDestination();

    private ClearDestination() {
    }
}
