/*
 * Holds text, a packed selection and a composition exactly as given; Compose instead constrains
 * both ranges to the text length.
 */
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

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EditorValue)) {
            return false;
        }
        EditorValue value = (EditorValue) other;
        return selection == value.selection && annotatedText.equals(value.annotatedText) && java.util.Objects.equals(composition, value.composition);
    }

    @Override
    public int hashCode() {
        return (annotatedText.hashCode() * 31 + Long.hashCode(selection)) * 31 + java.util.Objects.hashCode(composition);
    }
}
