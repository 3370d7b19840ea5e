package androidx.compose.foundation.layout;

import unnamed.Modifier2;

/** Stands in for Compose's size modifier element (bounds in dp, NaN unset); nothing measures. */
public final class SizeElement implements Modifier2 {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
