package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Records non-fatal errors (the crash reporter's role): logged, and kept for this process.
 */
public final class ErrorReporter {
    /**
     * Copy-on-write, so adding from any thread never disturbs a reader iterating the list.
     */
    public static final CopyOnWriteArrayList<String> recorded = new CopyOnWriteArrayList<>();

    public static void recordError(String message, Throwable error) {
        Log.e("ErrorReporter", message, error);
        recorded.add(message + (error != null ? ": " + error : ""));
    }
}
