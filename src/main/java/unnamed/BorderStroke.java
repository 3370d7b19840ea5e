/*
 * Holds a final stroke width and brush as a value type, so equality, hashing and the text form are
 * built from just those two fields.
 */
package unnamed;

public final class BorderStroke {
    public final float width;
    public final ch4 brush;

    public BorderStroke(
        float width,
        ch4 brush
    ) {
        this.width = width;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object other) {
        // Width goes through DpUtils.isEqual rather than ==, and brush through its own equals
        // method.
        if (this != other) {
            if (other instanceof BorderStroke otherStroke) {
                return DpUtils.isEqual(this.width, otherStroke.width) && this.brush.equals(otherStroke.brush);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The brush hash plus 31 times the width hash.
        return this.brush.hashCode() + Float.hashCode(this.width) * 31;
    }


    @Override
    public final String toString() {
        return "BorderStroke(width=" + DpUtils.format(this.width) + ", brush=" + this.brush + ")";
    }
}
