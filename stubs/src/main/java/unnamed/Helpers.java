package unnamed;

import android.os.Looper;
import android.util.Log;

/** Small static helpers of the original build (several callers add theirs). */
public final class Helpers {
    private Helpers() {
    }

    /** Logs a warning: the message followed by the value. */
    public static void warnWithValue(int value, String message, String tag) {
        Log.w(tag, message + value);
    }

    /** One step of a hash: (result + hash of value) times factor. */
    public static int hashStep(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    /** Throws unless called on the main thread. */
    public static void checkMainThread() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** The range from start up to end, end excluded. */
    public static t22 range(int start, int end) {
        return RangeOps.until(start, end);
    }
}
