package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import java.util.Arrays;

/** Stands in for media3's Util: the statics that the media files call. */
public final class MathUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkLevel = SDK_INT;
    public static final int apiLevel = SDK_INT;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private MathUtil() {
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Index of the last entry at or below value; -1 when there is none, unless kept in bounds. */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            // With equal entries this steps to the last of them, whereas media3's
            // binarySearchFloor returns the first; this stub has no inclusive flag.
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    public static int searchIndex(long[] array, long value, boolean stayInBounds) {
        return binarySearchFloor(array, value, stayInBounds);
    }

    public static Handler createHandlerForCurrentLooper(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    public static long toMicros(long timeMs) {
        return msToUs(timeMs);
    }

    /** Reads the error code at the end of a codec's diagnostic text, such as "..._neg_12". */
    public static int parseErrorCode(String diagnosticInfo) {
        if (diagnosticInfo == null) {
            return 0;
        }
        // Without a limit, split drops trailing empty parts, so "x_12_" gives 12 here, where
        // media3's split keeps them and gives 0.
        String[] parts = diagnosticInfo.split("_");
        int count = parts.length;
        if (count < 2) {
            return 0;
        }
        String last = parts[count - 1];
        boolean negative = count >= 3 && "neg".equals(parts[count - 2]);
        try {
            int code = Integer.parseInt(last);
            return negative ? -code : code;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
