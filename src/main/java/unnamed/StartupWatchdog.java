package unnamed;

import android.os.Bundle;
import android.util.Log;

/**
 * Watches a start-up (kind 3: the main screen): if the screen is not ready in time, the stage it
 * is stuck at is reported. Interrupting the thread ends the watch.
 */
public final class StartupWatchdog implements Runnable {
    public final byte kind;

    public StartupWatchdog(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(StartupDiagnostics.WATCHDOG_MILLIS);
        } catch (InterruptedException e) {
            // An interrupt means finish ran and start-up tracking ended, so nothing is reported.
            return;
        }
        // A replaced watchdog, or one running after tracing ended, exits silently without
        // reporting.
        if (StartupDiagnostics.startupThread != Thread.currentThread() || !StartupDiagnostics.tracingEnabled) {
            return;
        }
        // The stage is read once so the log, message and event all carry the same value.
        String stage = StartupDiagnostics.stage;
        Log.w("StartupDiag", "startup slow, still at stage=" + stage);
        AppEventLogger.logCrashlyticsMessage("startup slow at stage=" + stage);
        Bundle bundle = new Bundle();
        bundle.putString("startup_stage", stage);
        AppEventLogger.logEvent("startup_slow", bundle);
    }
}
