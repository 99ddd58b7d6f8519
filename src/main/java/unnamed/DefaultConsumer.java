package unnamed;

import android.util.Log;

// Kind 18: the forwarding loop's error handler; logs the error (the loop then ends).
public final class DefaultConsumer extends ServiceCallback {
    public DefaultConsumer(byte kind) {
        super(null, kind);
    }

    @Override
    public Object invoke(Object error) {
        // A non-Throwable error is logged with no stack trace and recorded by its string form.
        Throwable t = error instanceof Throwable ? (Throwable) error : null;
        Log.e("TDService", "forwarding loop error", t);
        AppEventLogger.log("forwarding loop error: " + (t == null ? String.valueOf(error) : t.getClass().getSimpleName()));
        return kotlin.Unit.INSTANCE;
    }
}
