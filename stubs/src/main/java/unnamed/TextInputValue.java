package unnamed;

/** Stands in for Compose's TextFieldValue under a file-given name: its text and selection. */
public final class TextInputValue extends EditorValue {
    /** Mask bit 4 leaves out the composition. */
    public TextInputValue(long selection, String text, int mask) {
        super(new RichText(text), selection, null);
    }

    /** A value of the text with the cursor at its end. */
    public TextInputValue(String text) {
        this(((long) text.length() << 32) | text.length(), text, 4);
    }

    public String getText() {
        return annotatedText.text;
    }

    @Override
    public String toString() {
        return getText();
    }
}
