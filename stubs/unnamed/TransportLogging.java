// Stands in for datatransport's Logging helper.
package unnamed;

import android.util.Log;

public final class TransportLogging {
    private TransportLogging() {
    }

    /**
     * The tag is not cut to 23 characters, as datatransport's Logging does before API 26, where
     * Log.isLoggable throws for longer tags.
     */
    public static String tagFor(String tag) {
        return "TRuntime." + tag;
    }

    public static void debug(String tag, String format, Object arg) {
        String t = tagFor(tag);
        if (Log.isLoggable(t, Log.DEBUG)) Log.d(t, String.format(format, arg));
    }

    public static void error(String tag, String message, Throwable e) {
        String t = tagFor(tag);
        if (Log.isLoggable(t, Log.ERROR)) Log.e(t, message, e);
    }
}
