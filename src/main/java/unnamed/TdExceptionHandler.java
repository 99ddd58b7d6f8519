package unnamed;

import android.util.Log;

import org.drinkless.tdlib.Client;

/** Logs an exception thrown while TdClient handled an update (kinds 0, 2) or an answer (1, 3). */
public final class TdExceptionHandler implements Client.ExceptionHandler {
    public final TdClient td;
    public final byte kind;

    public TdExceptionHandler(TdClient td, byte kind) {
        this.td = td;
        this.kind = kind;
    }

    @Override
    public void onException(Throwable e) {
        // The exception is only logged, never rethrown; an even kind means an update handler
        // failed, an odd one a result handler.
        Log.e("TDHelper", (kind % 2 == 0 ? "update handler failed" : "result handler failed"), e);
    }
}
