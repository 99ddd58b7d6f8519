// Stand-in for Remote Config's fetch-then-activate step: activates the fetched values.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfig config;
    public final byte kind;

    public ActivateContinuation(RemoteConfig config, byte kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Object ignored) {
        return config.activate();
    }
}
