package unnamed;

/** Receives position reports; only named by an unused role of DelayedInvocation. */
public interface ReportScheduler {
    /**
     * Of the values for spec, only ReportSpecs.standard is named.
     */
    void report(ReportRequest request, Object spec);
}
