/*
 * Keeps identity equality, unlike Compose's TextLayoutInput, whose equals and hashCode compare
 * every field.
 */
package unnamed;

import java.util.List;

/** Stands in for Compose's TextLayoutInput: what a text layout was made from. */
public final class LayoutInput {
    public final RichText text;
    public final StyleSpec style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final ContactDetailState density;
    public final LayoutDirection layoutDirection;
    public final FontLoader fontResolver;
    public final long constraints;

    public LayoutInput(RichText text, StyleSpec style, List placeholders, int maxLines, boolean softWrap, int overflow, ContactDetailState density, LayoutDirection layoutDirection, FontLoader fontResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontResolver = fontResolver;
        this.constraints = constraints;
    }
}
