package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The app's analytics events under a second name: the same logger as AppEventLogger. */
public final class AnalyticsEvents extends AppEventLogger {
    /** The logger's registered keys, the same set as ActiveSessions.keys. */
    public static final ConcurrentHashMap.KeySetView registeredKeys = ActiveSessions.keys;

    /**
     * Private, so no instance is made; the superclass constructor receives byte 0.
     */
    private AnalyticsEvents() {
        super((byte) 0);
    }
}
