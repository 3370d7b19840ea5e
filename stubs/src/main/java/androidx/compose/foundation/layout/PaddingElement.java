package androidx.compose.foundation.layout;

import unnamed.Modifier2;

/** Stands in for Compose's padding modifier element (dp); nothing measures. */
public final class PaddingElement implements Modifier2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
