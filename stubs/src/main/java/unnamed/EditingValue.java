package unnamed;

/** Stands in for Compose's TextFieldValue as text input names it: content is its text. */
public final class EditingValue extends EditorValue {
    public final RichText content;

    /** Mask bit 4 leaves out the composition. */
    public EditingValue(long selection, String text, int mask) {
        super(new RichText(text), selection, null);
        this.content = annotatedText;
    }
}
