/*
 * Static helpers for durations packed into a long: plus builds a nanosecond count shifted left one
 * bit, and isInfinite checks for the two sentinels made in the static initializer.
 */
package unnamed;

public abstract class Duration implements Comparable {
    public static final int ZERO = 0;
    public static final long INFINITE;
    public static final long NEG_INFINITE;

    // Adds a nanosecond amount to a millisecond amount; sums outside the nanosecond range are clamped.
    public static final long plus(long a, long b) {
        long carryMillis = b / 1000000;
        long totalMillis = a + carryMillis;
        // The bounds keep totalMillis * 1000000 small enough to survive the shift; e.g. a=2,
        // b=1500000 gives carry 1, total 3 and (3000000 + 500000) << 1 = 7000000.
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            int unit = TimeUnits.unit;
            return (totalMillis * 1000000 + (b - (1000000 * carryMillis))) << 1;
        }
        return ExceptionHandling.normalize(ResultKt.clamp(totalMillis, -4611686018427387903L, 4611686018427387903L));
    }

    static {
        int unit = TimeUnits.unit;
        INFINITE = ExceptionHandling.normalize(4611686018427387903L);
        NEG_INFINITE = ExceptionHandling.normalize(-4611686018427387903L);
    }

    public static final boolean isInfinite(long j) {
        return j == INFINITE || j == NEG_INFINITE;
    }
}
