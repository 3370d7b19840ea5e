/*
 * Stateless singleton, reached through INSTANCE, whose getters and setters forward straight to an
 * Android RenderNode's ambient and spot shadow colors. Colors pass through unchanged as int
 * values.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeShadowHelper {
    public static final RenderNodeShadowHelper INSTANCE = new RenderNodeShadowHelper();

    public final int getAmbientShadowColor(RenderNode shadowRenderNode) {
        return shadowRenderNode.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(RenderNode shadowRenderNode) {
        return shadowRenderNode.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(RenderNode shadowRenderNode, int ambientShadowColor) {
        shadowRenderNode.setAmbientShadowColor(ambientShadowColor);
    }

    public final void setSpotShadowColor(RenderNode shadowRenderNode, int spotShadowColor) {
        shadowRenderNode.setSpotShadowColor(spotShadowColor);
    }
}
