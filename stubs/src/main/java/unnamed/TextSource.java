package unnamed;

/** Stands in for Compose's TextFieldCharSequence: a text field's text with its selection (a packed TextRange). */
public final class TextSource implements CharSequence {
    public final CharSequence text;
    /** The text under the name the input bar reads. */
    public final CharSequence X;
    public final long selection;

    public TextSource(CharSequence text, long selection) {
        this.text = text;
        this.X = text;
        this.selection = selection;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
