package unnamed;

import android.content.Context;
import android.content.Intent;

/** Starts a service that promotes itself to the foreground (startForegroundService from Android 8). */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static void startForeground(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
