package unnamed;

/** Stands in for ColumnScope.weight(1f) under the original build's name. */
public final class ej0 {
    private ej0() {
    }

    public static Modifier2 a() {
        return z24.a();
    }
}
