package unnamed;

/** Stands in for Compose's PartialGapBuffer: the text of an editing buffer. */
public final class TextStorage {
    public final StringBuilder text;

    public TextStorage(CharSequence text) {
        this.text = new StringBuilder(text);
    }

    public int length() {
        return text.length();
    }
}
