package unnamed;

/**
 * Stands in for Compose's MultiParagraph: each line's top, bottom, left and right, and each char's
 * box (left, top, right, bottom), in pixels. The stand-in measures nothing, so a layout holds the
 * lines and boxes it is given.
 */
public final class MultiLineText {
    private final float[] tops;
    private final float[] bottoms;
    private final float[] lefts;
    private final float[] rights;
    final float[] charBoxes;

    public MultiLineText(float[] tops, float[] bottoms, float[] lefts, float[] rights, float[] charBoxes) {
        this.tops = tops;
        this.bottoms = bottoms;
        this.lefts = lefts;
        this.rights = rights;
        this.charBoxes = charBoxes;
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

    /** Copies the boxes of the chars in range (a packed TextRange) into array, four floats each. */
    public void fillBoundingBoxes(float[] array, long range) {
        int start = TextRange.start(range);
        System.arraycopy(charBoxes, start * 4, array, 0, (TextRange.end(range) - start) * 4);
    }
}
