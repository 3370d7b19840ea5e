package unnamed;

import java.util.List;

/**
 * Stands in for Compose's MultiParagraphLayoutCache: a text node's layout inputs and the layout,
 * intrinsics and sizes cached from them (the stand-in measures nothing, so none are made here).
 */
public final class LayoutCache {
    public RichText text;
    public StyleSpec style;
    public FontLoader fontResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public Object intrinsics;
    public ValueHolder4 layoutResult;
    public int cachedHeight = -1;
    public int cachedWidth = -1;
    public ContactDetailState density;

    public LayoutCache(RichText text, StyleSpec style, FontLoader fontResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
    }

    /** A new density drops what was cached for the old one. */
    public void setDensity(ContactDetailState density) {
        if (density != this.density) {
            this.density = density;
            intrinsics = null;
            layoutResult = null;
            cachedHeight = -1;
            cachedWidth = -1;
        }
    }
}
