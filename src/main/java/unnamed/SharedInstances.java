package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Process-wide shared objects: the lock around device keys and their preferences. */
public final class SharedInstances {
    public static final SharedInstances KEYS_LOCK = new SharedInstances();

    private SharedInstances() {
    }

    /** The preferences that hold one identity's device and one-time keys. */
    public static SharedPreferences openPrefs(Context context, String identityId) {
        return context.getSharedPreferences("qky_device_".concat(identityId), 0);
    }
}
