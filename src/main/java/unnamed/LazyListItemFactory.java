/*
 * Builds one cg2 list item per call. It asks the items provider for the key and content type of an
 * index, has the measure scope produce placeables under the given constraints, and bundles them
 * with the layout settings captured at construction and the state's animator.
 */
package unnamed;

import java.util.List;

public final class LazyListItemFactory implements fi2 {

    public final di2 measureScope;
    public final int count;
    public final kg2 lazyListState;
    public final int spacing;
    public final int crossAxisSize;
    public final long constraints;
    public final vf2 itemsProvider;
    public final di2 itemMeasurer;

    public LazyListItemFactory(vf2 itemsProvider, di2 measureScope, int count, kg2 lazyListState, int spacing, int crossAxisSize, long constraints) {
        this.measureScope = measureScope;
        this.lazyListState = lazyListState;
        this.spacing = spacing;
        this.crossAxisSize = crossAxisSize;
        this.constraints = constraints;
        this.itemsProvider = itemsProvider;
        // itemMeasurer is the same object as measureScope, so measuring and the layout direction
        // both come from one scope.
        this.itemMeasurer = measureScope;
        this.count = count;
    }

    public final cg2 createItem(int index, int lane, int span, long itemConstraints, int offset) {
        vf2 provider = this.itemsProvider;
        Object key = provider.getKey(index);
        Object contentType = provider.b.N(index);
        List placeables = this.itemMeasurer.a(index, itemConstraints);
        int fixedSize;
        // The main size comes from IntMath.j when IntMath.f holds, otherwise from IntMath.i when
        // IntMath.e holds. If neither holds, j5.l is called with a message and null is returned.
        if (IntMath.f(itemConstraints)) {
            fixedSize = IntMath.j(itemConstraints);
        } else {
            if (!IntMath.e(itemConstraints)) {
                j5.l("does not have fixed height");
                return null;
            }
            fixedSize = IntMath.i(itemConstraints);
        }
        LayoutDirection layoutDirection = this.measureScope.Y.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.a animator = this.lazyListState.k;
        return new cg2(index, key, fixedSize, offset, layoutDirection, this.spacing, this.crossAxisSize, placeables, this.constraints, contentType, animator, itemConstraints, lane, span);
    }
}
