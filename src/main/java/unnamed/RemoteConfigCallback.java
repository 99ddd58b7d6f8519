package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of a Remote Config fetch-and-activate chain; kind 7 runs the follow-up action whether
 * the chain succeeded or failed.
 */
public final class RemoteConfigCallback implements OnCompleteListener<Object> {
    public final RemoteConfig config;
    public final NullaryFunction onDone;
    public final byte kind;

    public RemoteConfigCallback(RemoteConfig config, NullaryFunction onDone, byte kind) {
        this.config = config;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // Failure is only logged; onDone runs after success and failure alike.
        if (!task.isSuccessful()) {
            Exception e = task.getException();
            // getException is null for a canceled task, hence the fallback text.
            Log.w("RemoteLimits", "fetch failed: " + (e != null ? e.getMessage() : "unknown"));
        }
        onDone.invoke();
    }
}
