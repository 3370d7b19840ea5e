package unnamed;

/**
 * Stands in for Compose's MultiParagraph as far as its lines go: each line's top, bottom, left and
 * right, in pixels. The stand-in measures nothing, so a layout holds the lines it is given.
 */
public final class MultiLineText {
    private final float[] tops;
    private final float[] bottoms;
    private final float[] lefts;
    private final float[] rights;

    public MultiLineText(float[] tops, float[] bottoms, float[] lefts, float[] rights) {
        this.tops = tops;
        this.bottoms = bottoms;
        this.lefts = lefts;
        this.rights = rights;
    }

    /** The line at vertical position y: the first whose bottom is below y, else the last. */
    public int lineAt(float y) {
        for (int line = 0; line < bottoms.length; line++) {
            if (y < bottoms[line]) {
                return line;
            }
        }
        return Math.max(bottoms.length - 1, 0);
    }

    public float lineTop(int line) {
        return tops[line];
    }

    public float lineBottom(int line) {
        return bottoms[line];
    }

    public float lineLeft(int line) {
        return lefts[line];
    }

    public float lineRight(int line) {
        return rights[line];
    }
}
