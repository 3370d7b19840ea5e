package unnamed;

/** A Markdown code block: its code and its language, or null. */
public final class CodeBlock implements Block {
    public final String code;
    public final String language;

    public CodeBlock(String code, String language) {
        this.code = code;
        this.language = language;
    }
}
