package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

// Foreground start with a service type (API 34 and above), through androidx ServiceCompat.
public final class ForegroundCompat {
    private static final int NOTIFICATION_ID = 124;

    public static void startForeground(Service service, Notification notification) {
        // The fixed id 124 means each start reuses the same notification slot instead of adding
        // another.
        ServiceCompat.startForeground(service, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }
}
