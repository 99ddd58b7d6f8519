package unnamed;

import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Start-up stage markers. Each stage is kept in memory; while tracing (the main screen is
 * starting) it is also stored, so a launch that dies mid-way is reported on the next launch.
 */
public final class StartupDiagnostics {
    /**
     * Insertion order is kept and the set is read-only; setStage does not check stages against it.
     */
    public static final Set<String> knownStages = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "app_create", "hawk_init", "prefs_init", "app_ready", "ui_launch", "ui_set", "loading_profile_chats")));
    public static volatile boolean tracingEnabled;
    public static volatile String stage = "none";
    /**
     * This is the watchdog thread for the current start-up, and finish interrupts and clears it.
     */
    public static volatile Thread startupThread;
    /** How long the watchdog waits for the screen to become ready before it reports a slow start. */
    public static final long WATCHDOG_MILLIS = 15000L;

    private StartupDiagnostics() {
    }

    public static String getStage() {
        return stage;
    }

    public static void setStage(String newStage) {
        stage = newStage;
        Log.d("StartupDiag", "stage=" + newStage);
        // Only while tracing is the stage stored, so a launch that dies leaves its last stage
        // behind.
        if (tracingEnabled) {
            AppPrefs.lastStartupStage = newStage;
            BackgroundRunner.run(new PrefsUpdateTask(new PrefsStringUpdate(newStage, (byte) 4), null, (byte) 1));
            AppEventLogger.logCrashlyticsMessage("startup stage=" + newStage);
        }
    }

    /** The screen is up: the launch finished, so the stored in-progress flag is cleared. */
    public static void markReady() {
        if (!tracingEnabled) {
            return;
        }
        setStage("ready");
        finish();
    }

    /** Start-up tracking stops without a crash (the user was sent elsewhere or the screen closed). */
    public static void abort() {
        // Even after tracing has stopped, a leftover stored in-progress flag is still cleared.
        if (!tracingEnabled && !AppPrefs.startupInProgress) {
            return;
        }
        finish();
    }

    private static void finish() {
        // Clearing this first stops later stages being stored and makes the watchdog exit without
        // reporting.
        tracingEnabled = false;
        // Clearing the field also stops the watchdog even if the interrupt arrives after it wakes.
        Thread watchdog = startupThread;
        startupThread = null;
        if (watchdog != null) {
            watchdog.interrupt();
        }
        // The flag in memory changes at once; the stored one is updated in the background.
        AppPrefs.startupInProgress = false;
        BackgroundRunner.run(new PrefsUpdateTask(new BooleanPrefUpdate((byte) 7, false), null, (byte) 1));
    }
}
