package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The stored settings as the main view model names them (the same store as AppPrefs: a field is
 * set, then publish writes it), and the event log as the client and tasks call it.
 */
public final class Analytics extends AppPrefs {
    private Analytics() {
    }

    /**
     * True the first time an onboarding step (a bit of reportedFlags) is asked about; the bit is
     * then stored, so each step is reported at most once.
     */
    public static boolean isOnboardingStep(int step) {
        // Any bit of step already stored gives false. Example: with reportedFlags 0b0101, step
        // 0b0010 returns true and stores 0b0111; step 0b0110 returns false. Step 0 always returns
        // true and stores nothing.
        if ((reportedFlags & step) != 0) {
            return false;
        }
        setFlag(step);
        return true;
    }

    public static void log(String message) {
        AppEventLogger.logCrashlyticsMessage(message);
    }

    public static void logEvent(String name) {
        AppEventLogger.logEventNoParams(name);
    }

    public static void logEvent(String name, Bundle params) {
        AppEventLogger.logEvent(name, params);
    }

    public static void logEventWithParams(String name, Bundle params) {
        AppEventLogger.logEvent(name, params);
    }

    /** A failed send, reported once per stage, code and message. */
    public static void logError(String stage, String message, int code) {
        AppEventLogger.logForwardFailed(stage, message, code);
    }

    /** Stores the text rules (pattern to replacement, in order) that forwarding applies. */
    public static void setRules(List rules) {
        // A repeated pattern keeps its first position but takes the last replacement.
        LinkedHashMap<String, String> replacements = new LinkedHashMap<>();
        for (Object rule : rules) {
            replacements.put(((RuleItem) rule).pattern, ((RuleItem) rule).replacement);
        }
        textReplacements = replacements;
        save(null);
    }
}
