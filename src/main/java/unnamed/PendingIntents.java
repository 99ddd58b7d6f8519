package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * The widget's service PendingIntents from API 26, with the flags of the older branch beside
 * them. Starting goes through a foreground-service start, which the system allows from the
 * background; stopping reaches the running service with a plain start that replaces any earlier
 * stop intent.
 */
public final class PendingIntents {
    private PendingIntents() {
    }

    public static PendingIntent getForegroundService(Context context, Intent intent) {
        // Request code 0 for both, so intents that differ only in extras share one PendingIntent.
        return PendingIntent.getForegroundService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent getBackgroundService(Context context, Intent intent) {
        // FLAG_CANCEL_CURRENT voids the earlier PendingIntent, so anyone still holding it can no
        // longer send it.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
