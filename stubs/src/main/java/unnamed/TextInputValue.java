package unnamed;

/** Stands in for Compose's TextFieldValue under a file-given name (yu4): its text and selection. */
public final class TextInputValue extends yu4 {
    /** The text (a), as some files read it. */
    public final RichText annotated;

    /** Mask bit 4 leaves out the composition. */
    public TextInputValue(long selection, String text, int mask) {
        super(selection, text, mask);
        this.annotated = a;
    }

    /** A value of the text with the cursor at its end. */
    public TextInputValue(String text) {
        this(((long) text.length() << 32) | text.length(), text, 4);
    }

    public String getText() {
        return a.text;
    }

    @Override
    public String toString() {
        return getText();
    }
}
