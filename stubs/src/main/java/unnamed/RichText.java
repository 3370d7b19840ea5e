package unnamed;

/** Stands in for Compose's AnnotatedString: text with (here no) styles. */
public final class RichText {
    public final String text;
    /** The text, under the original build's name. */
    public final String X;

    public RichText(String text) {
        this.text = text;
        this.X = text;
    }

    /** The text from start to end. */
    public RichText subSequence(int start, int end) {
        return new RichText(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RichText && ((RichText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
