package unnamed;

/** Stands in for kotlin.ranges' coerceIn under a name some files give it. */
public final class RangeFunctions {
    private RangeFunctions() {
    }

    public static int coerceIn(int value, int min, int max) {
        return ResultKt.coerceIn(value, min, max);
    }
}
