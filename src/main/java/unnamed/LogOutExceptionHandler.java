package unnamed;

import android.util.Log;

import org.drinkless.tdlib.Client;

/** Logs a failure of the log-out request; the state change itself arrives as an update. */
public final class LogOutExceptionHandler implements Client.ExceptionHandler {
    @Override
    public void onException(Throwable e) {
        // Only logs; nothing is retried.
        Log.e("TDHelper", "logOut failed", e);
    }
}
