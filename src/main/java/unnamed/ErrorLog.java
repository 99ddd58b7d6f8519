/*
 * Writes warnings under the ErrorLog tag. With no argument, a fresh exception supplies the stack
 * trace; otherwise the given error's message is logged.
 */
package unnamed;

import android.util.Log;

public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    private ErrorLog() {
    }

    public static void report() {
        Log.w(TAG, "Unexpected state", new IllegalStateException());
    }

    public static void report(Throwable error) {
        Log.w(TAG, String.valueOf(error.getMessage()), error);
    }
}
