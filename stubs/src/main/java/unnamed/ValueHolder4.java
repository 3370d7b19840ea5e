package unnamed;

/** Stands in for Compose's TextLayoutResult: the laid-out paragraphs and the packed size. */
public final class ValueHolder4 {
    public final MultiLineText paragraphs;
    public final long size;

    public ValueHolder4(MultiLineText paragraphs, long size) {
        this.paragraphs = paragraphs;
        this.size = size;
    }

    public float lineLeft(int line) {
        return paragraphs.lineLeft(line);
    }

    public float lineRight(int line) {
        return paragraphs.lineRight(line);
    }
}
