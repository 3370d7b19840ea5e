/*
 * Unlike Compose's SolidColor, this class is no Brush and paints nothing.
 */
package unnamed;

/** Stands in for Compose's SolidColor brush. */
public final class ch4 {
    public final long value;

    public ch4(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ch4 && ((ch4) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + Long.toHexString(value) + ")";
    }
}
