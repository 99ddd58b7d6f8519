/*
 * Reads whether the forwarding service runs and stores the answer in the main view model's working
 * flag.
 */
package unnamed;

import com.teldaria.app.t_forwarder2.activity.MainActivity;

// Kind 1: on the UI thread, shows whether forwarding runs.
public final class MainActivityUiTask implements Runnable {
    public final MainActivity activity;
    public final byte kind;

    public MainActivityUiTask(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each run asks ForwardingUtils afresh rather than keeping an earlier answer.
        activity.getMainViewModel().setWorking(ForwardingUtils.isServiceRunning(activity));
    }
}
