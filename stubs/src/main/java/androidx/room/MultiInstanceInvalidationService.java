package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.HashMap;

/**
 * Stands in for the Room runtime's service that shares table invalidations between processes. Y maps
 * each registered client id to its database name; its binder is not served here.
 */
public class MultiInstanceInvalidationService extends Service {
    public final HashMap Y = new HashMap();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
