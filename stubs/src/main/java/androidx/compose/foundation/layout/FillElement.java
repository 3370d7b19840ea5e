package androidx.compose.foundation.layout;

import unnamed.Modifier2;

/** Stands in for Compose's fill modifier element (fillMaxWidth/Height/Size); nothing measures. */
public final class FillElement implements Modifier2 {
    static final int WIDTH = 0;
    static final int HEIGHT = 1;
    static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
