package androidx.compose.ui.draw;

import unnamed.Modifier2;

/** Stands in for Compose's shadow modifier element; it draws nothing. */
public final class ShadowGraphicsLayerElement implements Modifier2 {
    public ShadowGraphicsLayerElement(float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
    }
}
