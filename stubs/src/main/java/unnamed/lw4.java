package unnamed;

/** Stands in for Compose's TextUnit members under the original build's name; c: the value. */
public final class lw4 {
    private lw4() {
    }

    public static float c(long textUnit) {
        return TextUnits.getValue(textUnit);
    }
}
