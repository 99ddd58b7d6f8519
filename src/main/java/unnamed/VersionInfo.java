package unnamed;

import android.os.Build;

/**
 * Read at class load from the device running the app, not the build.
 */
public final class VersionInfo {
    /** The platform's API level. */
    public static final int code = Build.VERSION.SDK_INT;
}
