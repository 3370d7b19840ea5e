package unnamed;

/** Stands in for the UI toolkit's text field value: the text, its selection packed as start << 32 | end, and the composing range. */
public final class TextValue {
    public final String text;
    public final long selection;
    public final TextComposition composition;

    public TextValue(String text, long selection, TextComposition composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
