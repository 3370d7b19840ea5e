package unnamed;

/** Stands in for kotlin.time's holder of the unit short durations are kept in: 0, nanoseconds. */
public final class TimeUnits {
    public static final int unit = 0;

    private TimeUnits() {
    }
}
