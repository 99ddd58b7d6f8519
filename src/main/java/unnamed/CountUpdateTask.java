/*
 * Runnable that pushes a count into the main view model together with a reset time from
 * FrequencyCap; the kind field is stored but run does not read it.
 */
package unnamed;

import com.teldaria.app.t_forwarder2.activity.MainActivity;

/** Shows a new messages-left count on the main screen (kind 1). */
public final class CountUpdateTask implements Runnable {
    public final MainActivity activity;
    public final int count;
    public final byte kind;

    public CountUpdateTask(MainActivity activity, int count, byte kind) {
        this.activity = activity;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The clock is read inside run, so the reset time reflects when the task executes rather
        // than when it was built.
        activity.getMainViewModel().updateMessageCount(count, FrequencyCap.INSTANCE.getResetTime(System.currentTimeMillis()));
    }
}
