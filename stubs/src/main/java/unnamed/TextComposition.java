package unnamed;

/** Stands in for the UI toolkit's composing range of a text field, packed as start << 32 | end. */
public final class TextComposition {
    public final long range;

    public TextComposition(long range) {
        this.range = range;
    }
}
