/*
 * Restarts forwarding after a boot or an app update, but only when start-on-boot is enabled. On
 * package replacement, a stored version marker is cleared before the Hawk migration is launched. A
 * marker from 1 to 105 also logs an update event and allows a restart even if forwarding was not
 * running before.
 */
package com.teldaria.app.t_forwarder2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.SignatureVerifier;
import unnamed.AppEventLogger;
import unnamed.TextUnits;
import unnamed.ForwardingUtils;
import unnamed.RetryState;
import unnamed.HawkMigration;
import unnamed.AppPrefs;

public final class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (SignatureVerifier.matches(intent.getAction(), "android.intent.action.MY_PACKAGE_REPLACED")) {
            int lastMigrated = AppPrefs.lastMigratedVersion;
            // Example: a marker of 50 needs migration. A marker of 0, or of 106 and above, does
            // not, and 0 also skips the migration launch below.
            boolean needsMigration = lastMigrated >= 1 && lastMigrated < 106;
            if (lastMigrated != 0) {
                AppPrefs.lastMigratedVersion = 0;
                HawkMigration migration = new HawkMigration(new RetryState(0), null, (byte) 1);
                TextUnits.launchIn(migration);
            }
            if (needsMigration) {
                AppEventLogger.logAppUpdateFlexible(-1, -1, "installed");
            }
            Boolean isRunning = AppPrefs.wasRunning;
            // A null wasRunning counts as false. After an update from an old marker, forwarding
            // still starts if startOnBoot is set.
            if (!(isRunning != null ? isRunning.booleanValue() : false) && !needsMigration) return;
            if (AppPrefs.startOnBoot) ForwardingUtils.startForwarding(context);
        } else {
            // Any other action is handled as a boot: only wasRunning and startOnBoot decide.
            Boolean wasRunning = AppPrefs.wasRunning;
            if (!(wasRunning != null ? wasRunning.booleanValue() : false)) return;
            if (AppPrefs.startOnBoot) ForwardingUtils.startForwarding(context);
        }
    }
}
