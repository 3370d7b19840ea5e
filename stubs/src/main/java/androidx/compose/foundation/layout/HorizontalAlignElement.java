package androidx.compose.foundation.layout;

import unnamed.Modifier2;

/** Stands in for Compose's align(horizontal) modifier element in a column (nothing is placed). */
public final class HorizontalAlignElement implements Modifier2 {
    public HorizontalAlignElement(Object alignment) {
    }
}
