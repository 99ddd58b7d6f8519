/*
 * Redraws each home-screen widget as a start or stop button, chosen by whether the forwarding
 * service runs at update time. A running service gets a pause icon and an intent carrying
 * ACTION_STOP_SERVICE. Otherwise the widget shows a play icon and a plain start intent. The icon
 * changes only when onUpdate runs again.
 */
package com.teldaria.app.t_forwarder2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import unnamed.ForwardingUtils;
import unnamed.PendingIntents;

public final class StartStopWidget extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.start_stop_widget);
            PendingIntent pending;
            if (ForwardingUtils.isServiceRunning(context)) {
                remoteViews.setImageViewResource(R.id.fab_widget, R.drawable.pause);
                Intent stop = new Intent(context, TDService.class);
                stop.setAction("ACTION_STOP_SERVICE");
                // From API 26, stop uses a background-service and start a foreground-service
                // pending intent from PendingIntents; earlier versions use getService for both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    pending = PendingIntents.getBackgroundService(context, stop);
                } else {
                    // Both branches use request code 0. FLAG_CANCEL_CURRENT discards any earlier
                    // stop intent, while the start intent reuses a matching one.
                    pending = PendingIntent.getService(context, 0, stop, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
            } else {
                remoteViews.setImageViewResource(R.id.fab_widget, R.drawable.play);
                Intent start = new Intent(context, TDService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    pending = PendingIntents.getForegroundService(context, start);
                } else {
                    pending = PendingIntent.getService(context, 0, start, PendingIntent.FLAG_IMMUTABLE);
                }
            }
            // The whole widget root takes the click, not only the icon view.
            remoteViews.setOnClickPendingIntent(R.id.widget_root, pending);
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    @Override
    public final void onEnabled(Context context) { }
    @Override
    public final void onDisabled(Context context) { }
}
