/*
 * A static helper that writes an error message with its throwable to Logcat under the tag Ads.
 */
package unnamed;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
