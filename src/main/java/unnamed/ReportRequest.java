package unnamed;

/** A position, in milliseconds, handed to a ReportScheduler. */
public final class ReportRequest {
    public final long millis;

    public ReportRequest(long millis) {
        // Milliseconds, stored unchecked.
        this.millis = millis;
    }
}
