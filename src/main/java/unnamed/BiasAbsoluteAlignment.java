/*
 * Places content horizontally by a bias and always pins it to the top, since the vertical bias is
 * fixed at -1. Left and right here ignore the layout direction.
 */
package unnamed;

public final class BiasAbsoluteAlignment implements Alignment {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // j is the content size and j2 the available size, each packed with width in the high 32
        // bits and height in the low 32; the packed result is the free space.
        long packSize = ChannelHelper.packSize(((int) (j2 >> 32)) - ((int) (j >> 32)), ((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L)));
        // x = round(freeWidth / 2 × (bias + 1)); free width 100 with bias 0 gives 50, and bias 1
        // gives 100. The vertical factor (-1 + 1) is zero, so y is always 0.
        return CoroutineLauncher.packOffset(Math.round(((((int) (packSize >> 32)) / 2.0f) * (this.horizontalBias + 1.0f)) + 0.0f), Math.round((((int) (packSize & 4294967295L)) / 2.0f) * ((-1.0f) + 1.0f)) + 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BiasAbsoluteAlignment)) {
                return false;
            }
            BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
            // The second comparison always matches, so equality depends only on horizontalBias.
            if (Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) != 0 || Float.compare(-1.0f, -1.0f) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.horizontalBias) * 31;
        return Float.hashCode(-1.0f) + hash;
    }

    @Override
    public final String toString() {
        return "BiasAbsoluteAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=-1.0)";
    }
}
