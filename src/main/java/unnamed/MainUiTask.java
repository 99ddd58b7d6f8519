package unnamed;

import android.content.Intent;

import com.teldaria.app.t_forwarder2.activity.LoginActivity;
import com.teldaria.app.t_forwarder2.activity.MainActivity;

/** Main-thread work of the main screen; kind 0: the client wants a phone number, so login takes over. */
public final class MainUiTask implements Runnable {
    public final MainActivity activity;
    public final byte kind;

    public MainUiTask(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A screen already finishing is left alone, so login is not opened from it again.
        if (activity.isFinishing()) {
            return;
        }
        StartupDiagnostics.abort();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // The main screen is finished so going back does not return to it.
        activity.finish();
    }
}
