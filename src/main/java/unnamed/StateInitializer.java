package unnamed;

import android.content.Intent;
import android.util.Log;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.activity.ForceUpdateActivity;

import kotlin.jvm.functions.Function0;

/**
 * App's start-up jobs, by kind: 0 creates the app's one chat client (the lazy state holder),
 * 1 applies the remote limits once remote config has been fetched, 2 reports why the process was
 * started (App runs it on API 35 and above).
 */
public final class StateInitializer implements Function0, Runnable {
    public final App app;
    public final byte kind;

    public StateInitializer(App app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds other than 0 and 1, not only 2, fall to the default branch and log the start
        // reason.
        switch (kind) {
            case 0:
                return new TdClient(app, app);
            case 1:
                refreshLimits();
                return kotlin.Unit.INSTANCE;
            default:
                SharedUtils.logProcessStartReason(app);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final void run() {
        // Lets the same job be posted as a Runnable; the value invoke returns is dropped.
        invoke();
    }

    /**
     * Reads the activated remote values into the stored limits; a key the config lacks keeps the
     * current value. Listeners then get the quota again.
     */
    private void refreshLimits() {
        try {
            RemoteConfig config = ((RemoteConfigHolder) FirebaseCore.getInstance().components.get(RemoteConfigHolder.class)).getConfig();
            if (config.contains("free_daily_limit")) {
                long limit = config.getLong("free_daily_limit");
                // A zero or negative limit keeps the current cap; larger values are clamped, e.g.
                // 5000000000 becomes 2147483647.
                if (limit > 0) PlanInfo.setBaseCap((int) Math.min(limit, Integer.MAX_VALUE));
            }
            if (config.contains("new_user_extended_days")) {
                long days = config.getLong("new_user_extended_days");
                // Negative days keep the current window, 0 is accepted, and anything above 365
                // becomes 365.
                if (days >= 0) PlanInfo.setWindowDays((int) Math.min(days, 365));
            }
            if (config.contains("rewarded_ad_caps")) {
                FrequencyCap.INSTANCE.setCaps(config.getString("rewarded_ad_caps"));
            }
            // A build below the fetched minimum version can't go on: the force-update screen takes over.
            if (ForceUpdateAction.updateRequired(app, config)) {
                // App is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                app.startActivity(new Intent(app, ForceUpdateActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } catch (Exception e) {
            // A failure partway leaves the limits applied before it in place.
            Log.w("RemoteLimits", "apply failed: " + e.getMessage());
        }
        // Runs even after a failure, so listeners always hear the quota again.
        app.reportQuota();
    }
}
