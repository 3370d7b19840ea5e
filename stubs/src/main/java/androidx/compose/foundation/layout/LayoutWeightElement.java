package androidx.compose.foundation.layout;

import unnamed.Modifier2;

/** Stands in for Compose's weight modifier element (Row/Column); nothing measures. */
public final class LayoutWeightElement implements Modifier2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
