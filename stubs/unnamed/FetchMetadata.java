// Stand-in for Remote Config's fetch metadata: settings and the last fetch time, kept in prefs.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class FetchMetadata {
    public final SharedPreferences prefs;

    public FetchMetadata(Context context) {
        prefs = context.getSharedPreferences("frc_fetch_metadata", Context.MODE_PRIVATE);
    }

    public long getLastFetchTime() {
        return prefs.getLong("last_fetch_time_in_millis", 0L);
    }

    public void setLastFetchTime(long time) {
        prefs.edit().putLong("last_fetch_time_in_millis", time).apply();
    }
}
