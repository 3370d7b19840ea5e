/*
 * A block that wraps one annotated text. Equality, hashing and printing all defer to content,
 * which must be non-null for equals and hashCode.
 */
package unnamed;

public final class Quote implements Block {

    public final AnnotatedText content;

    public Quote(AnnotatedText content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof Quote) {
            Quote that = (Quote) o;
            return this.content.equals(that.content);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public String toString() {
        return "Quote(content=" + this.content + ")";
    }
}
