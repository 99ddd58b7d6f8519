/*
 * Gathers a notification's parts in public fields and setters, then build copies them onto a
 * NotificationCompat.Builder for the stored channel. The shared notification object supplies the
 * small icon, defaults and timestamp, actions are added in list order, and a big-text style is
 * applied only when one was set. Each build makes a new Notification from the current fields, so
 * one builder can be changed and built again.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Collects a notification's parts in fields, as the service sets them, and builds it with
 * androidx NotificationCompat.Builder. notification holds the icon and defaults set directly.
 */
public final class NotificationBuilder {
    private static final int MAX_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence infoText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public BigTextStyle style;
    public boolean ongoing;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is fixed at construction, so every later build shows the same time unless
        // notification.when is changed.
        notification.when = System.currentTimeMillis();
        notification.priority = Notification.PRIORITY_DEFAULT;
    }

    // Texts longer than 5120 characters are cut, as NotificationCompat does
    public static CharSequence limitLength(CharSequence text) {
        if (text == null) return null;
        // Example: a 6000-character text comes back as its first 5120 characters, while a shorter
        // text is returned as it is.
        return text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }

    public final void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public final void setOngoing() {
        ongoing = true;
    }

    public final void setStyle(BigTextStyle style) {
        this.style = style;
    }

    public final Notification build() {
        // Alerting only once keeps a notification that is rebuilt and posted again under the same
        // id from sounding or vibrating on each update.
        NotificationCompat.Builder b = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentInfo(infoText)
                .setSubText(subText)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon)
                .setOngoing(ongoing)
                .setOnlyAlertOnce(true)
                .setDefaults(notification.defaults)
                .setWhen(notification.when);
        for (NotificationAction action : actions) {
            b.addAction(action.icon, action.title, action.intent);
        }
        // Only the big text is copied from the style object; with no style set, the notification
        // keeps the plain collapsed layout.
        if (style != null) {
            b.setStyle(new NotificationCompat.BigTextStyle().bigText(style.bigText));
        }
        return b.build();
    }
}
