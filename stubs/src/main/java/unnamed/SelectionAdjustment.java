package unnamed;

/** Stands in for Compose's SelectionAdjustment: widens a raw selection of text (to words, paragraphs...). */
public interface SelectionAdjustment {
    /** The adjusted selection, a packed TextRange, of start..end in text. */
    long adjust(CharSequence text, int start, int end);
}
