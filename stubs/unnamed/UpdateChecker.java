// Stand-in for Play Core's in-app update manager (AppUpdateManager), which needs the Play Store:
// without it, as here, every check fails with the library's "Play Store not found" install error.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.tasks.Tasks;

public final class UpdateChecker {
    public static final int ERROR_PLAY_STORE_NOT_FOUND = -9;
    public static final String STORE_PACKAGE = "com.android.vending";

    public final Context context;
    /** The update service client that completeUpdate goes through. */
    public final AppUpdateService service = new AppUpdateService();

    public UpdateChecker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Asks the Play Store for this app's update info (AppUpdateManager.getAppUpdateInfo()). */
    public UpdateTask check() {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An IllegalStateException, unlike Play Core's InstallException, carries no error code
            // for callers to read.
            return new UpdateTask(Tasks.forException(new IllegalStateException("Install Error(" + ERROR_PLAY_STORE_NOT_FOUND
                    + "): The Play Store app is either not installed or not the official version.")));
        }
        // A Play Store is present but this stand-in cannot bind to its update service.
        return new UpdateTask(Tasks.forException(new IllegalStateException("Install Error(-3): The API is not available on this device.")));
    }
}
