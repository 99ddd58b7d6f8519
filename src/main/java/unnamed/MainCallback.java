package unnamed;

import com.teldaria.app.t_forwarder2.activity.MainActivity;

import kotlin.jvm.functions.Function0;

/** Lazily made helpers of the main screen; kind 2: the in-app update manager (Play Core's, a stand-in here). */
public final class MainCallback implements Function0<Object> {
    public final MainActivity activity;
    public final byte kind;

    public MainCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each call builds a fresh UpdateChecker bound to the activity, whatever the kind.
        return new UpdateChecker(activity);
    }
}
