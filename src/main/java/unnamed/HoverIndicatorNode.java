/*
 * Draws an interaction overlay across the node's full size. It is 30% alpha of the base colour
 * while pressed, 10% while focused or hovered, and nothing otherwise. The three flags are plain
 * fields. onAttach launches a HoverCollector coroutine for this node in the node's scope.
 */
package unnamed;

public final class HoverIndicatorNode extends ConfigHolder implements DrawModifier {
    public boolean pressed;
    public boolean focused;
    public boolean hovered;
    public final SurfaceHandle interactionSource;

    public HoverIndicatorNode(SurfaceHandle mutableInteractionSource) {
        this.interactionSource = mutableInteractionSource;
    }

    @Override // unnamed.ConfigHolder
    public final void onAttach() {
        CoroutineLauncher.launch(getScope(), null, new HoverCollector(this, null, 3), 3);
    }

    @Override // unnamed.DrawModifier
    public final void draw(DrawContext drawContext) {
        drawContext.begin();
        DrawScope drawScope = drawContext.scope;
        // Pressed takes precedence, so a pressed and hovered node gets only the stronger overlay.
        if (this.pressed) {
            DrawScope.drawOverlay(drawContext, ColorValue.copyWithAlpha(0.3f, ColorValue.base), 0L, drawScope.getSize(), 0.0f, null, 122);
        } else if (this.focused || this.hovered) {
            DrawScope.drawOverlay(drawContext, ColorValue.copyWithAlpha(0.1f, ColorValue.base), 0L, drawScope.getSize(), 0.0f, null, 122);
        }
    }
}
