// Stand-in for Firebase Remote Config: defaults, fetched and activated values.
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Getters read the active map, then defaults; activate swaps in the fetched map only when it
 * differs from the active one.
 */
public final class RemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "remote-config");
        t.setDaemon(true);
        return t;
    });
    public final ConfigFetcher fetcher;
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> fetched;
    private Map<String, String> active = new HashMap<>();

    public RemoteConfig(Context context) {
        fetcher = new ConfigFetcher(context, this, executor);
    }

    synchronized void setFetched(Properties values) {
        Map<String, String> map = new HashMap<>();
        for (String key : values.stringPropertyNames()) map.put(key, values.getProperty(key).trim());
        fetched = map;
    }

    synchronized boolean hasFetched() {
        return fetched != null;
    }

    /** Makes the fetched values the active ones; true when something was activated. */
    public Task<Boolean> activate() {
        synchronized (this) {
            if (fetched == null || fetched.equals(active)) return Tasks.forResult(false);
            active = fetched;
            return Tasks.forResult(true);
        }
    }

    public synchronized void setDefaults(Map<String, ?> values) {
        for (Map.Entry<String, ?> e : values.entrySet()) defaults.put(e.getKey(), String.valueOf(e.getValue()));
    }

    public synchronized String getString(String key) {
        String v = active.get(key);
        if (v == null) v = defaults.get(key);
        return v != null ? v : "";
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public boolean getBoolean(String key) {
        String v = getString(key);
        // Unlike Firebase, which also reads t and y as true, only true, yes, on (any case) and 1
        // count here.
        return v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on");
    }

    /** True when the key has an active or default value. */
    public synchronized boolean contains(String key) {
        return active.containsKey(key) || defaults.containsKey(key);
    }
}
