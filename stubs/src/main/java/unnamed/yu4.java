package unnamed;

/** Stands in for Compose's TextFieldValue under the original build's name: a its text, b its selection. */
public class yu4 extends TextLayoutResult {
    public final RichText a;
    public final long b;

    /** Mask bit 4 leaves out the composition. */
    public yu4(long selection, String text, int mask) {
        super(new RichText(text), selection, null);
        this.a = annotatedText;
        this.b = selection;
    }

    /** The text, as a field shows it. */
    @Override
    public String toString() {
        return a.text;
    }
}
