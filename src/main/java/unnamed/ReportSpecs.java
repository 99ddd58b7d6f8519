package unnamed;

/** How a ReportScheduler applies a report; only the standard way is named. */
public final class ReportSpecs {
    /**
     * A plain Object, so it can only be matched by identity.
     */
    public static final Object standard = new Object();

    private ReportSpecs() {
    }
}
