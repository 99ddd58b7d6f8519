// Stand-in for Remote Config's fetch-then-activate continuation (kind 2 activates).
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * Remote Config continuations; kind 2 activates the fetched values once the fetch succeeded.
 */
public final class ContinueFunction implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfig config;
    public final byte kind;

    public ContinueFunction(RemoteConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Object ignored) {
        return config.activate();
    }
}
