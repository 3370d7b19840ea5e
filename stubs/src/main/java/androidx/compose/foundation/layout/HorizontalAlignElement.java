package androidx.compose.foundation.layout;

import unnamed.Modifier2;

/** Stands in for Compose's align(horizontal) modifier element in a column: it keeps the alignment (nothing is placed). */
public final class HorizontalAlignElement implements Modifier2 {
    public final Object alignment;

    public HorizontalAlignElement(Object alignment) {
        this.alignment = alignment;
    }
}
