package unnamed;

/** Stands in for Compose's TextFieldState: the text a field edits, with its selection. */
public final class TextFieldState {
    private TextSource value;

    public TextFieldState(TextSource value) {
        this.value = value;
    }

    public TextSource current() {
        return value;
    }

    /** Selects the packed TextRange selection of the current text. */
    public void setSelection(long selection) {
        value = new TextSource(value.text, selection);
    }
}
