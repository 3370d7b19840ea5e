/*
 * A parameter whose apply ignores the node and layout and passes only paint and shape to
 * PathFactory.applyShape. DEFAULT_INSTANCE is built with start 0, end 0 and kind 3.
 */
package unnamed;

public final class DelegatingModifier extends ParameterBase {
    public static final DelegatingModifier DEFAULT_INSTANCE = new DelegatingModifier(0, 0, 3);

    @Override
    public final void apply(ComposeNode node, LayoutInfo layout, PaintSpec paint, ShapeSpec shape) {
        PathFactory.applyShape(paint, shape);
    }

    public DelegatingModifier(int start, int end, int kind) {
        super(start, end, kind);
    }
}
