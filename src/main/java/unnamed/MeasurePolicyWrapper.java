/*
 * Sizes the layout to the width and height IntMath.maxWidth and IntMath.maxHeight take from the
 * constraints, and leaves placing the children to a PlacementBlock holding the list and this
 * wrapper.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyWrapper implements LayoutPolicy {
    public final Action layoutScope;

    public MeasurePolicyWrapper(Action layoutScope) {
        this.layoutScope = layoutScope;
    }

    @Override
    public final LayoutResult measure(LayoutContext measureScope, List list, long constraints) {
        int maxWidth = IntMath.maxWidth(constraints);
        int maxHeight = IntMath.maxHeight(constraints);
        PlacementBlock closure = new PlacementBlock(6, list, this);
        return measureScope.layout(maxWidth, maxHeight, Sentinels.EMPTY, closure);
    }
}
