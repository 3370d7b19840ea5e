package unnamed;

/** Stands in for merged Compose statics; here j: an int as a TextUnit in sp. */
public final class is2 {
    private is2() {
    }

    public static long j(int value) {
        return TextUnits.ofInt(value);
    }
}
