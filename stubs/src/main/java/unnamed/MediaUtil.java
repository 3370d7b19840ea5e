package unnamed;

import android.os.Build;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Stands in for media3's Util: the statics that the media files call. */
public final class MediaUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    /** value * multiplier / divisor, rounded as asked, without overflowing on the way. */
    public static long scaleValue(long value, long multiplier, long divisor, RoundingMode roundingMode) {
        if (value == 0 || multiplier == 0) {
            return 0;
        }
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return divide(value, divisor / multiplier, roundingMode);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return Math.multiplyExact(value, multiplier / divisor);
        }
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }

    private static long divide(long value, long divisor, RoundingMode roundingMode) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(divisor), 0, roundingMode).longValueExact();
    }

    /** A bundle key for a field number, as the number in radix 36. */
    public static String keyFor(int field) {
        return Integer.toString(field, 36);
    }
}
