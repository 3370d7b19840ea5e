package unnamed;

/** Stands in for a merged library class; here Compose's text gap buffer (text being edited). */
public class eh {
    public final StringBuilder text;

    public eh(CharSequence text) {
        this.text = new StringBuilder(text);
    }

    /** The length of the text. */
    public int o() {
        return text.length();
    }
}
