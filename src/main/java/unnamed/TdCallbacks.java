package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/** Replies of client requests the main screen sends; kind 22 is log-out. */
public final class TdCallbacks implements Client.ResultHandler {
    public final byte kind;

    public TdCallbacks(byte kind) {
        this.kind = kind;
    }

    /** The intent matched none of the view model's branches. */
    public static void unhandled() {
        // Always throws NoWhenBranchMatchedException; it never returns.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onResult(TdApi.Object object) {
        // A successful log-out shows up as the client's authorization state; only a failure is noted.
        if (object instanceof TdApi.Error) {
            TdApi.Error error = (TdApi.Error) object;
            // kind goes into the log so failures of different requests can be told apart.
            Log.w("TdCallbacks", "request " + kind + " failed: " + error.code + " " + error.message);
            // The same failure is also sent to the crash reporter with its code and message.
            AppEventLogger.logCrashlyticsMessage("logout failed code=" + error.code + " message=" + error.message);
        }
    }
}
