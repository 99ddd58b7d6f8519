/*
 * Holds one notification button: its icon resource, its title and the PendingIntent fired on tap;
 * NotificationBuilder passes each one to addAction in list order.
 */
package unnamed;

import android.app.PendingIntent;

public final class NotificationAction {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
