package androidx.compose.foundation;

import unnamed.Modifier2;

/** Stands in for Compose's background modifier element; nothing is drawn. */
public final class BackgroundElement implements Modifier2 {
    public final long color;
    public final Object brush;
    public final Object shape;

    public BackgroundElement(long color, Object brush, Object shape) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }
}
