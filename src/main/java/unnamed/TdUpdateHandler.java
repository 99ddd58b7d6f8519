package unnamed;

import android.util.Log;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/** Kinds 0 and 2 pass the client's updates to TdClient; kind 1 is TDLib's log handler. */
public final class TdUpdateHandler implements Client.ResultHandler, Client.LogMessageHandler {
    public final TdClient td;
    public final byte kind;

    public TdUpdateHandler(TdClient td, byte kind) {
        this.td = td;
        this.kind = kind;
    }

    @Override
    public void onResult(TdApi.Object object) {
        // No kind check: every instance used as a result handler hands its objects to td.
        td.onUpdate(object);
    }

    @Override
    public void onLogMessage(int verbosityLevel, String message) {
        // Level 0 is a fatal error of the library.
        if (verbosityLevel == 0) Log.e("TDLib", message);
        else Log.d("TDLib", message);
    }
}
