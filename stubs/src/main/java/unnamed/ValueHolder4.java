package unnamed;

/** Stands in for Compose's TextLayoutResult: what it was made from, the laid-out paragraphs and the packed size. */
public final class ValueHolder4 {
    public final LayoutInput input;
    public final MultiLineText paragraphs;
    public final long size;

    public ValueHolder4(LayoutInput input, MultiLineText paragraphs, long size) {
        this.input = input;
        this.paragraphs = paragraphs;
        this.size = size;
    }

    public float lineLeft(int line) {
        return paragraphs.lineLeft(line);
    }

    public float lineRight(int line) {
        return paragraphs.lineRight(line);
    }

    /** A zero-width rect at the cursor before the char at offset (after the last char at the end). */
    public ChatRect getCursorRect(int offset) {
        float[] boxes = paragraphs.charBoxes;
        int count = boxes.length / 4;
        if (count == 0) {
            return new ChatRect(0f, 0f, 0f, 0f);
        }
        int box = Math.min(offset, count - 1) * 4;
        float x = offset < count ? boxes[box] : boxes[box + 2];
        return new ChatRect(x, boxes[box + 1], x, boxes[box + 3]);
    }

    /** The direction of the text at offset: the stand-in lays text out left to right. */
    public BidiDirection getDirection(int offset) {
        return BidiDirection.Ltr;
    }
}
