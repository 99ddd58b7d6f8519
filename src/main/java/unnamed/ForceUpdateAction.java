package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import kotlin.Unit;

import com.teldaria.app.t_forwarder2.activity.ForceUpdateActivity;
import com.teldaria.app.t_forwarder2.activity.MainActivity;

/**
 * Actions of the force-update screen; kind 0 runs after the Remote Config fetch, kind 1 builds the
 * update checker, kind 2 is the Update button.
 */
public final class ForceUpdateAction implements NullaryFunction {
    // Remote Config key holding the lowest version code still supported
    public static final String MIN_VERSION_KEY = "min_version_code";

    public final ForceUpdateActivity activity;
    public final byte kind;

    public ForceUpdateAction(ForceUpdateActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The screen stays unless the fetched config says this build is still supported.
                try {
                    RemoteConfig config = ((RemoteConfigHolder) FirebaseCore.getInstance().components.get(RemoteConfigHolder.class)).getConfig();
                    // A missing key keeps the user on this screen, just as an outdated build does.
                    if (config.contains(MIN_VERSION_KEY) && !updateRequired(activity, config)) {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                } catch (Exception e) {
                    // Any failure, such as the package lookup throwing, is only logged and leaves
                    // this screen showing.
                    Log.w("ForceUpdate", "config check failed: " + e.getMessage());
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Returns the checker object rather than Unit, unlike the other kinds.
                return new UpdateChecker(activity);
            default:
                // Set before the check starts; the success and failure handlers set it back to
                // false.
                ForceUpdateContent.checking.setValue(Boolean.TRUE);
                activity.checkForceUpdate(true);
                return Unit.INSTANCE;
        }
    }

    /** The fetched config asks for a newer build than the installed one. */
    public static boolean updateRequired(Context context, RemoteConfig config) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        // getLongVersionCode needs API 28; older devices only have the int versionCode.
        long installed = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        // A build equal to the minimum still counts as supported; e.g. installed 41 with minimum
        // 42 requires an update.
        return config.contains(MIN_VERSION_KEY) && installed < config.getLong(MIN_VERSION_KEY);
    }
}
