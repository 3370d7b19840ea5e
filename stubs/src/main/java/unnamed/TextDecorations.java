package unnamed;

/** Stands in for Compose's TextDecoration: underline and line-through. */
public final class TextDecorations {
    public static final TextDecorations none = new TextDecorations("None");
    public static final TextDecorations underline = new TextDecorations("Underline");
    public static final TextDecorations lineThrough = new TextDecorations("LineThrough");

    public final String name;

    private TextDecorations(String name) {
        this.name = name;
    }

    /**
     * This gives the bare name, such as Underline, where Compose prints TextDecoration.Underline.
     */
    @Override
    public String toString() {
        return name;
    }
}
