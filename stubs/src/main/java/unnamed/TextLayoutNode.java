package unnamed;

import java.util.List;

/**
 * Stands in for Compose's TextAnnotatedStringNode: a text's modifier node with its layout inputs,
 * its layout cache and a translation substitution, if any.
 */
public final class TextLayoutNode {
    public RichText text;
    public StyleSpec style;
    public FontLoader fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public SubstitutionState substitutionState;
    public DbTransaction onSubstitutionChange;
    private LayoutCache layoutCache;

    public TextLayoutNode(RichText text, StyleSpec style, FontLoader fontResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
    }

    /** The layout cache in effect: the substitution's while it is shown, else the node's own. */
    public LayoutCache getLayoutCache() {
        if (substitutionState != null && substitutionState.showingSubstitution && substitutionState.layoutCache != null) {
            return substitutionState.layoutCache;
        }
        if (layoutCache == null) {
            layoutCache = new LayoutCache(text, style, fontResolver, overflow, softWrap, maxLines, minLines, placeholders);
        }
        return layoutCache;
    }
}
