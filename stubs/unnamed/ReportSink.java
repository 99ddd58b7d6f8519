// Stands in for Firebase's deferred-provider handler.
package unnamed;

public interface ReportSink {
    void onCrashlyticsEvent(ComponentProvider event);
}
