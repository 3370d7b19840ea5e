package unnamed;

/**
 * Stands in for Compose's TextFieldState under the original build's name, as the input bar uses
 * it: c() reads the text (a state, so a composition that reads it is composed again when it
 * changes) and an edit replaces it and tells the listener, if one is set.
 */
public final class vu4 extends TextFieldState {
    private final SnapshotState<TextSource> shown;
    /** Told of each edit's new text. */
    public to1 onEdit;

    public vu4(String text) {
        super(new TextSource(text, ((long) text.length() << 32) | text.length()));
        shown = new SnapshotState<>(value, e91.D0);
    }

    public TextSource c() {
        return shown.getValue();
    }

    /** Sets the text without telling the listener (the text came from it). */
    public void set(String text) {
        if (!text.contentEquals(value)) {
            value = new TextSource(text, ((long) text.length() << 32) | text.length());
            shown.setValue(value);
        }
    }

    /** An edit: the field's text becomes the given text and the listener is told. */
    public void edit(String text) {
        set(text);
        if (onEdit != null) {
            onEdit.f(text);
        }
    }
}
