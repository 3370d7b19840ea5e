package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Starts a service in the foreground with the type that Android 14 requires (data sync, as the manifest declares). */
public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForeground(Service service, Notification notification) {
        startForeground(service, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }

    /** With another type, such as microphone and camera during a call; the manifest must declare it. */
    public static void startForeground(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }
}
