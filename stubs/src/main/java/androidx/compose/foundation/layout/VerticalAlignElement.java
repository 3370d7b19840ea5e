package androidx.compose.foundation.layout;

import unnamed.Modifier2;

/** Stands in for Compose's align(vertical) modifier element in a row, with the default alignment (nothing is placed). */
public final class VerticalAlignElement implements Modifier2 {
}
