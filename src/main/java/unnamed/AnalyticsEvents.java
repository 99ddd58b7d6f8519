package unnamed;

/** The app's analytics events under a second name: the same logger as AppEventLogger. */
public final class AnalyticsEvents extends AppEventLogger {
    private AnalyticsEvents() {
        super((byte) 0);
    }
}
