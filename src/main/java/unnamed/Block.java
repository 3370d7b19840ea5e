package unnamed;

/** A block of a Markdown message: a {@link Paragraph}, a {@link Quote} or a {@link CodeBlock}. */
public interface Block {
}
