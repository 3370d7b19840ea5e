/*
 * Holds only the values its constructor is given; unlike Compose's LazyListMeasuredItem, it has no
 * methods to position or place the item.
 */
package unnamed;

import java.util.List;

/** Stands in for Compose's LazyListMeasuredItem: one measured item of a lazy list and what placing it needs. */
public final class cg2 {
    public final int index;
    public final Object key;
    public final int size;
    public final int offset;
    public final LayoutDirection layoutDirection;
    public final int spacing;
    public final int crossAxisSize;
    public final List placeables;
    public final long constraints;
    public final Object contentType;
    public final androidx.compose.foundation.lazy.layout.a animator;
    public final long itemConstraints;
    public final int lane;
    public final int span;

    public cg2(int index, Object key, int size, int offset, LayoutDirection layoutDirection, int spacing, int crossAxisSize, List placeables, long constraints, Object contentType, androidx.compose.foundation.lazy.layout.a animator, long itemConstraints, int lane, int span) {
        this.index = index;
        this.key = key;
        this.size = size;
        this.offset = offset;
        this.layoutDirection = layoutDirection;
        this.spacing = spacing;
        this.crossAxisSize = crossAxisSize;
        this.placeables = placeables;
        this.constraints = constraints;
        this.contentType = contentType;
        this.animator = animator;
        this.itemConstraints = itemConstraints;
        this.lane = lane;
        this.span = span;
    }
}
