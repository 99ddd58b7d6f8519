package unnamed;

/** Login action: the shown error is dismissed. */
public final class ClearError implements LoginAction {
    /**
     * Holds no state, so one shared instance serves every dispatch.
     */
    public static final ClearError INSTANCE = new ClearError();

    private ClearError() {
    }
}
