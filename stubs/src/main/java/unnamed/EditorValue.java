package unnamed;

/** Stands in for Compose's TextFieldValue: the text, its selection (a packed TextRange) and its composition, if any. */
public class EditorValue {
    public final RichText annotatedText;
    public final long selection;
    public final SelectionRange composition;

    public EditorValue(RichText annotatedText, long selection, SelectionRange composition) {
        this.annotatedText = annotatedText;
        this.selection = selection;
        this.composition = composition;
    }
}
