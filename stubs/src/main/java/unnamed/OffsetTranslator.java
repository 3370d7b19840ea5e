package unnamed;

/** Stands in for Compose's OffsetMapping: an offset in the text to the offset in its shown (transformed) form. */
public interface OffsetTranslator {
    int toTransformed(int offset);
}
