package unnamed;

/** Stands in for Compose's PartialGapBuffer: editable text replaced range by range. */
public final class TextBuffer {
    private final StringBuilder text;

    public TextBuffer(CharSequence initial) {
        this.text = new StringBuilder(initial);
    }

    public int length() {
        return text.length();
    }

    /** Replaces start..end with text's chars 0..textEnd. */
    public void replace(int start, CharSequence text, int end, int textEnd) {
        this.text.replace(start, end, text.subSequence(0, textEnd).toString());
    }

    /** Replaces start..end with all of text. */
    public static void replaceRange(TextBuffer buffer, int start, int end, CharSequence text) {
        buffer.replace(start, text, end, text.length());
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
