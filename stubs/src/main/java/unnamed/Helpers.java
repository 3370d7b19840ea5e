package unnamed;

import android.util.Log;

/** Small static helpers of the original build (several callers add theirs). */
public final class Helpers {
    private Helpers() {
    }

    /** Logs a warning: the message followed by the value. */
    public static void warnWithValue(int value, String message, String tag) {
        Log.w(tag, message + value);
    }
}
