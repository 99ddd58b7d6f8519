package unnamed;

/** Intent: Confirms log-out: stops forwarding and logs out. */
public final class StopClick implements MainIntent {
    /**
     * Carries no data, so one shared instance serves every confirmation.
     */
    public static final StopClick INSTANCE = new StopClick();

    private StopClick() {
    }
}
