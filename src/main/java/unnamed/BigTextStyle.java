package unnamed;

// The expanded text of a notification (androidx NotificationCompat.BigTextStyle).
public final class BigTextStyle {
    /**
     * Null until set; holds the text shown when the notification is expanded.
     */
    public CharSequence bigText;
}
