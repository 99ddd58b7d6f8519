/*
 * Sends error messages to the Android log under the "Logger" tag. reportInvalid throws instead of
 * logging.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void reportInvalid(String prefix, String key, String middle, Class type) {
        // For example, "Key ", "a", " is not " and String.class give "Key a is not class
        // java.lang.String".
        throw new IllegalArgumentException(prefix + key + middle + type);
    }
}
