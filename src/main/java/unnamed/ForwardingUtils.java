package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.TDService;
import com.teldaria.app.t_forwarder2.activity.MainActivity;

public final class ForwardingUtils {
    private static final String WIDGET_CLASS = "com.teldaria.app.t_forwarder2.StartStopWidget";

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null active network means offline.
        return info != null && info.isConnected();
    }

    // The service sets serviceRunning (App's, and the stored one) once it is set up and clears it
    // when destroyed; the stored one outlives the process, for the resume on boot
    public static boolean isRunning(Context context) {
        App app = App.getInstance();
        // App's flag is preferred; the stored one is read only when no App instance exists.
        return app != null ? app.serviceRunning : AppPrefs.serviceRunning;
    }

    public static boolean isServiceRunning(Context context) {
        return isRunning(context);
    }

    public static boolean isWorking(App app) {
        return isRunning(app);
    }

    // Starts the forwarding service in the foreground
    public static void startForwarding(Context context) {
        Context app = context.getApplicationContext();
        // Started with the application context; once started this way, the service must call
        // startForeground promptly.
        ContextCompat.startForegroundService(app, new Intent(app, TDService.class));
    }

    // Called on every start from the main screen: starts the service; the battery prompt follows
    public static void startFromMainScreen(App app) {
        startForwarding(app);
    }

    public static void launchFrom(MainActivity activity) {
        startForwarding(activity);
    }

    // Redraws the start/stop widgets so their icon follows the service state
    public static void notifyStateChanged(Context context) {
        if (context == null) return;
        // The widget is named by a string, so renaming its class breaks this without a compile
        // error.
        ComponentName widget = new ComponentName(context.getPackageName(), WIDGET_CLASS);
        int[] ids;
        try {
            ids = AppWidgetManager.getInstance(context).getAppWidgetIds(widget);
        } catch (RuntimeException e) {
            return;
        }
        // No widgets placed, so there is nothing to broadcast.
        if (ids == null || ids.length == 0) return;
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // The explicit component limits the update to this app's widget.
        intent.setComponent(widget);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    /**
     * Charges one message: from the free daily quota while any is left, else from the ad bonus.
     * Premium charges nothing. Null when nothing is left. A finished window is reported and a new
     * one starts with this message.
     */
    public static QuotaUsage chargeQuota(boolean premium) {
        FrequencyCap cap = FrequencyCap.INSTANCE;
        long now = System.currentTimeMillis();
        // One lock on the cap, so two concurrent forwards cannot both take the last message.
        synchronized (cap) {
            // Premium charges nothing from either count and never rolls the window over.
            if (premium) return new QuotaUsage(AppPrefs.quotaWindowStart, 0, 0);
            if (FrequencyCap.isWindowReset(now)) {
                App app = App.getInstance();
                // Runs before the reset below, while the stored counts still hold the closed
                // window.
                if (app != null) app.reportQuotaWindowClosed();
                // Each changed field is posted right after it is set, so listeners see every
                // reset.
                AppPrefs.quotaWindowStart = now;
                AppPrefs.post(new TimestampEvent(now, (byte) 3));
                AppPrefs.quotaSent = 0;
                AppPrefs.post(new IntEvent(0, (byte) 7));
                AppPrefs.quotaBonusUsed = 0;
                AppPrefs.post(new IntEvent(0, (byte) 6));
                AppPrefs.quotaLimitReachedAt = 0L;
                AppPrefs.post(new TimestampEvent(0L, (byte) 5));
            }
            long window = AppPrefs.quotaWindowStart;
            if (cap.getAvailable(now) > 0) {
                int sent = ++AppPrefs.quotaSent;
                AppPrefs.post(new IntEvent(sent, (byte) 7));
                // Checked again after counting: the message that takes the last free slot records
                // the limit time.
                if (cap.getAvailable(now) <= 0) {
                    AppPrefs.quotaLimitReachedAt = now;
                    AppPrefs.post(new TimestampEvent(now, (byte) 5));
                }
                return new QuotaUsage(window, 1, 0);
            }
            int pending = cap.getPendingCount(now);
            if (pending > 0) {
                // Takes one from the pending bonus; e.g. pending 3 leaves 2, and bonus used rises
                // by one.
                AppPrefs.bonusPending = pending - 1;
                AppPrefs.post(new IntEvent(pending - 1, (byte) 10));
                int used = ++AppPrefs.quotaBonusUsed;
                AppPrefs.post(new IntEvent(used, (byte) 6));
                return new QuotaUsage(window, 0, 1);
            }
            // Null when both are spent; a window reset above may still have happened.
            return null;
        }
    }

    // Whether a focus target can take focus (OrderComparator kind 0)
    public static boolean isFocusable(FocusTarget target) {
        return target.isFocusable();
    }
}
