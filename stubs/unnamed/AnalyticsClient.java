// Stands in for Firebase Analytics' measurement client (the object FirebaseAnalytics queues events on): records each event in memory and in logcat, one task at a time, in order.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsClient {
    static final String TAG = "FA";

    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;
        public final long timeMillis;

        LoggedEvent(String name, Bundle params, long timeMillis) {
            this.name = name;
            this.params = params;
            this.timeMillis = timeMillis;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    public final Context context;
    private final List<LoggedEvent> events = new ArrayList<>();
    private final Map<String, String> userProperties = new LinkedHashMap<>();

    public AnalyticsClient(Context context) {
        this.context = context;
    }

    /** Tasks run one at a time in the order they were queued; here on the caller's thread, so a logged event is visible at once. */
    public synchronized void execute(Runnable task) {
        task.run();
    }

    synchronized void record(String name, Bundle params) {
        // The bundle is copied so later changes by the caller do not alter what was logged.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        events.add(new LoggedEvent(name, copy, System.currentTimeMillis()));
        Log.i(TAG, "Logging event: name=" + name + ", params=" + copy);
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
        Log.i(TAG, "Setting user property: " + name + "=" + value);
    }

    public synchronized List<LoggedEvent> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    public synchronized Map<String, String> getUserProperties() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(userProperties));
    }
}
