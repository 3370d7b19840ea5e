/*
 * Measures a child inside padding. The incoming constraints are shrunk by the total horizontal and
 * vertical insets, the child is measured against them, and the insets are added back before
 * clamping to the original constraints.
 */
package unnamed;

public final class PaddedLayoutModifier extends ConfigHolder implements MeasureModifier {
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public boolean shrinkToFit;

    @Override
    public MeasureResult measure(MeasureScope measureScope, ChildMapper ChildMapper, long constraints) {
        // right and bottom hold the summed horizontal and vertical insets
        int left = measureScope.toPx(paddingLeft);
        int right = left + measureScope.toPx(paddingRight);
        int top = measureScope.toPx(paddingTop);
        int bottom = top + measureScope.toPx(paddingBottom);

        // The insets are subtracted from the constraints, so a maximum width of 100 with 8 px of
        // padding on each side lets the child use at most 84.
        SegmentMemory placeable = ChildMapper.mapRange(ListFactory.offsetConstraints(constraints, -right, -bottom));
        // Adding the insets back and constraining keeps the result inside the caller's bounds, so
        // a child width of 84 plus 16 gives 100.
        int width = ListFactory.constrainWidth(placeable.width + right, constraints);
        int height = ListFactory.constrainHeight(placeable.height + bottom, constraints);

        CompositeLambda block = new CompositeLambda(this, placeable, measureScope, 18);
        return measureScope.layout(width, height, Sentinels.EMPTY, block);
    }
}
