package androidx.compose.ui.draw;

import unnamed.Modifier2;

/** Stands in for Compose's shadow modifier element; it keeps its values and draws nothing. */
public final class ShadowGraphicsLayerElement implements Modifier2 {
    public final float elevation;
    public final Object shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
