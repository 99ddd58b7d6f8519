package unnamed;

import android.os.Bundle;

/** The app's event log under the name the settings code calls; hands on to AppEventLogger. */
public final class EventLogger {
    private EventLogger() {
    }

    /**
     * Passes name and params unchanged to AppEventLogger.logEvent.
     */
    public static void log(String name, Bundle params) {
        AppEventLogger.logEvent(name, params);
    }
}
