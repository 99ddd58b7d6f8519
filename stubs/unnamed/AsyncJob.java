// Stands in for Crashlytics' worker job interface (a shrunk library role merged into DispatchAdapter).
package unnamed;

public interface AsyncJob {
    Object dispatchAsync(PendingTask task);
}
