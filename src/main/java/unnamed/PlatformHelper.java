package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Battery-optimisation facts about the device. */
public final class PlatformHelper {
    private PlatformHelper() {
    }

    /** Whether the system already exempts this app from battery optimisation. */
    public static boolean isExemptFromPowerSaving(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not exempt; the check is for this app's own package.
        return pm != null && pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /** The maker of this device when it runs its own battery saver, else NONE. */
    public static OemType getManufacturerOem() {
        // Read from Build.MANUFACTURER again on each call.
        return OemType.current();
    }
}
