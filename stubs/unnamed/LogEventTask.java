// Stands in for Firebase Analytics' queued log-event task: records one event on its client when run.
package unnamed;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final AnalyticsClient client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean fromApp;

    public LogEventTask(AnalyticsClient client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        client.record(name, params);
    }
}
