package androidx.compose.foundation;

import unnamed.Modifier2;

/** Stands in for Compose's border modifier element (width, brush, shape); nothing is drawn. */
public final class BorderModifierNodeElement implements Modifier2 {
    public BorderModifierNodeElement(float width, Object brush, Object shape) {
    }
}
