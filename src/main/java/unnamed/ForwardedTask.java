package unnamed;

import com.teldaria.app.t_forwarder2.activity.MainActivity;

/** After a message was forwarded: the main screen shows the new messages-left count. */
public final class ForwardedTask implements Runnable {
    public final MainActivity activity;
    public final long chatId;
    public final int remaining;

    public ForwardedTask(MainActivity activity, long chatId, int remaining) {
        this.activity = activity;
        this.chatId = chatId;
        this.remaining = remaining;
    }

    @Override
    public void run() {
        // The reset time is read when the task runs, not when it was built; chatId is not read.
        activity.getMainViewModel().updateMessageCount(remaining, FrequencyCap.INSTANCE.getResetTime(System.currentTimeMillis()));
    }
}
