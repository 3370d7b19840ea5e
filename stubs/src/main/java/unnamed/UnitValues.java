package unnamed;

/** Stands in for Compose's TextUnit value accessor. */
public final class UnitValues {
    private UnitValues() {
    }

    public static float valueOf(long packed) {
        return TextUnits.getValue(packed);
    }
}
