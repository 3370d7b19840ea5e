package androidx.compose.foundation;

import unnamed.Modifier2;

/** Stands in for Compose's border modifier element: its width, brush and shape are kept; nothing is drawn. */
public final class BorderModifierNodeElement implements Modifier2 {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
