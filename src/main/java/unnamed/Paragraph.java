package unnamed;

/** A Markdown paragraph, heading or list item: its text, font size and the space above it. */
public final class Paragraph implements Block {
    public final AnnotatedText text;
    public final int fontSize;
    public final int spaceBefore;

    public Paragraph(AnnotatedText text, int fontSize, int spaceBefore) {
        this.text = text;
        this.fontSize = fontSize;
        this.spaceBefore = spaceBefore;
    }
}
