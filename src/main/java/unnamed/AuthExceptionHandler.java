package unnamed;

import android.util.Log;

import org.drinkless.tdlib.Client;

/** An exception while a login request's answer was handled: reported to the callbacks as an error. */
public final class AuthExceptionHandler implements Client.ExceptionHandler {
    public final AuthCallback callback;

    public AuthExceptionHandler(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onException(Throwable e) {
        Log.e("TDHelper", "auth result handler failed", e);
        // String.valueOf turns a null exception message into "null", so onError always gets text.
        callback.onError(String.valueOf(e.getMessage()));
    }
}
