package unnamed;

/** Intent: Clears the shown forwarding failure. */
public final class ResetFlag implements MainIntent {
    /**
     * One shared instance; match it with == or instanceof.
     */
    public static final ResetFlag INSTANCE = new ResetFlag();

    private ResetFlag() {
    }
}
