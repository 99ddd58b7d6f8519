package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.teldaria.app.t_forwarder2.activity.MainActivity;

/**
 * Results of what the main screen launches; kind 0: the notification permission request (the start
 * then goes on),
 * kind 1: the battery-optimisation settings (lastLaunchStage says which screen was opened).
 */
public class ResultCallback implements ActivityResultCallback<Object> {
    public final MainActivity activity;
    public final byte kind;

    public ResultCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Lets this serve as a one-argument Kotlin function as well; it always returns Unit.
     */
    public Object invoke(Object result) {
        onActivityResult(result);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onActivityResult(Object result) {
        Bundle bundle = new Bundle();
        if (kind == 0) {
            // Anything but Boolean.TRUE, null included, is logged as denied.
            boolean granted = Boolean.TRUE.equals(result);
            bundle.putBoolean("granted", granted);
            AppEventLogger.logEvent("notification_permission_result", bundle);
            // Granted or not, the start goes on.
            activity.getMainViewModel().continueAfterPermission();
            return;
        }
        // A result that is not an ActivityResult is logged with code 0.
        int code = result instanceof ActivityResult ? ((ActivityResult) result).getResultCode() : 0;
        bundle.putString("screen", activity.lastLaunchStage);
        bundle.putInt("result_code", code);
        AppEventLogger.logEvent("battery_optimization_result", bundle);
        // The prompt is re-evaluated: the user may have exempted the app in the settings.
        activity.getMainViewModel().setWorking(ForwardingUtils.isServiceRunning(activity));
        activity.getMainViewModel().dispatch(new ViewAction(ViewAction.RESUMED));
    }
}
