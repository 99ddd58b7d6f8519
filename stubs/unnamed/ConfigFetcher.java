// Stand-in for Remote Config's fetch handler. The "server" is the settings file remote_config.properties
// shipped next to this class (read through the class loader), or the file the system property
// remote.config names; without it the fetch fails as it would offline.
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.concurrent.Executor;

public final class ConfigFetcher {
    public static final String SETTINGS_FILE = "remote_config.properties";

    public final FetchMetadata metadata;
    private final RemoteConfig config;
    private final Executor executor;

    public ConfigFetcher(Context context, RemoteConfig config, Executor executor) {
        this.metadata = new FetchMetadata(context);
        this.config = config;
        this.executor = executor;
    }

    /**
     * Fetches unless the last successful fetch is younger than the given interval, in which case the
     * already fetched values stand. The fetched values are activated separately.
     */
    public PendingTask fetch(long minimumIntervalSeconds) {
        long now = System.currentTimeMillis();
        long last = metadata.getLastFetchTime();
        if (last > 0 && config.hasFetched() && now - last < minimumIntervalSeconds * 1000L) {
            return PendingTask.of(Tasks.forResult(null));
        }
        return PendingTask.of(Tasks.call(executor, () -> {
            Properties values = new Properties();
            String file = System.getProperty("remote.config");
            try (InputStream in = file != null ? new FileInputStream(file) : ConfigFetcher.class.getResourceAsStream(SETTINGS_FILE)) {
                if (in == null) throw new IOException("remote config unavailable: no " + SETTINGS_FILE);
                values.load(in);
            }
            config.setFetched(values);
            metadata.setLastFetchTime(System.currentTimeMillis());
            return null;
        }));
    }
}
