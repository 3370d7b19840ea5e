package unnamed;

/** Stands in for Compose's TextFieldState: the text a field edits, with its selection. */
public class TextFieldState {
    TextSource value;

    public TextFieldState(TextSource value) {
        this.value = value;
    }

    public TextSource current() {
        return value;
    }

    /** Opens an edit of the current text (startEdit). */
    public AnnotatedStringBuilder beginEdit() {
        return new AnnotatedStringBuilder(value, null, null, 0);
    }

    /** Makes the edit's text the field's text; the edits here replace the whole text, so the cursor goes to its end. */
    public void commitEdit(AnnotatedStringBuilder edit) {
        String text = edit.buffer.toString();
        long end = text.length();
        value = new TextSource(text, (end << 32) | end);
    }

    /** Closes an edit session; the stand-in keeps none open. */
    public void finishEdit(boolean restartInput) {
    }

    /** Selects the packed TextRange selection of the current text. */
    public void setSelection(long selection) {
        value = new TextSource(value.text, selection);
    }
}
