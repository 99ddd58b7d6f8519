package unnamed;

import android.util.Log;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/**
 * Answer to a login request: Ok needs nothing (the new state arrives as an update); an error's
 * text goes to the callbacks.
 */
public final class AuthResultHandler implements Client.ResultHandler {
    public final AuthCallbacks callbacks;

    public AuthResultHandler(AuthCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onResult(TdApi.Object object) {
        if (object instanceof TdApi.Error) {
            TdApi.Error error = (TdApi.Error) object;
            Log.w("TDHelper", "auth request failed: " + error.code + " " + error.message);
            // Only the message reaches the callbacks; the error code goes to the log alone.
            callbacks.onError(error.message);
        } else if (!(object instanceof TdApi.Ok)) {
            callbacks.onError("Receive wrong response from TDLib: " + object);
        }
    }
}
