package unnamed;

/** Stands in for merged Compose statics; here j: an int as a TextUnit in sp, i: a double in em. */
public final class is2 {
    private is2() {
    }

    public static long j(int value) {
        return TextUnits.ofInt(value);
    }

    /** A double as a TextUnit in em. */
    public static long i(double value) {
        return TextUnits.pack((float) value, 0x200000000L);
    }

    /** TextUnit's checkArithmetic: fails for an unspecified unit. */
    public static void c(long textUnit) {
        TextUnits.requireSpecified(textUnit);
    }

    /** A TextUnit of the given value and unit type bits. */
    public static long p(float value, long unitType) {
        return TextUnits.pack(value, unitType);
    }

    /** The cached PushPin icon, built on first use. */
    public static sz1 a;

    /** The cached VideocamOff icon, built on first use. */
    public static sz1 b;
}
