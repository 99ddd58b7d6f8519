/*
 * Looks up which package installed an app, through the PackageManager install source API available
 * from API 30.
 */
package unnamed;

import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;

/**
 * Install source lookups (API 30 and above).
 */
public final class InstallerHelper {
    public static InstallSourceInfo getInstallerInfo(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getInstallSourceInfo(packageName);
    }

    public static String extractInstaller(InstallSourceInfo info) {
        // A null info gives null instead of throwing.
        return info == null ? null : info.getInstallingPackageName();
    }
}
