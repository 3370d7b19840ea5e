/*
 * Draws a background color and an optional painter inside a shape. When shape is ku2.k both are
 * drawn straight into the scope; for any other shape an outline is built, kept with the size,
 * layout direction and shape it was built for, and reused while all three still match. s0 drops
 * that cache.
 */
package unnamed;

public final class ShapeBackgroundNode
extends ny2
implements h61,
f83 {
    public bw painter;
    public float alpha;
    public kb4 shape;
    public long size;
    public fe2 layoutDirection;
    public long color;
    public gb3 cachedOutline;
    public kb4 cachedShape;

    @Override
    public final void k(final te2 contentScope) {
        final i61 drawScope = contentScope.X;
        if (this.shape == ku2.k) {
            if (!ii0.d(this.color, ii0.g)) {
                i61.N(contentScope, this.color, 0L, 0L, 0.0f, null, 126);
            }
            final bw painterNode = this.painter;
            if (painterNode != null) {
                i61.J0(contentScope, painterNode, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            final hw3 valueHolder = new hw3();
            // A change in any one of the three, such as a new size after a resize, rebuilds the
            // outline through is2.o, which receives valueHolder to fill.
            if (od4.a(drawScope.f(), this.size) && contentScope.getLayoutDirection() == this.layoutDirection && v32.m(this.cachedShape, this.shape)) {
                final gb3 previousOutline = this.cachedOutline;
                // getClass throws NullPointerException if the cached outline is null while its
                // keys still match.
                previousOutline.getClass();
                valueHolder.X = previousOutline;
            } else {
                is2.o(this, new oq(valueHolder, this, contentScope, 0));
            }
            this.cachedOutline = (gb3)valueHolder.X;
            this.size = drawScope.f();
            this.layoutDirection = contentScope.getLayoutDirection();
            this.cachedShape = this.shape;
            final Object outline = valueHolder.X;
            outline.getClass();
            final gb3 shapeOutline = (gb3)outline;
            if (!ii0.d(this.color, ii0.g)) {
                ur2.q(contentScope, shapeOutline, this.color);
            }
            final bw painterNode = this.painter;
            if (painterNode != null) {
                final float alpha = this.alpha;
                final vh1 fill = vh1.a;
                // The painter follows the outline kind: eb3 uses its rectangle, fb3 its path or
                // else its rounded rectangle, db3 its path; any other kind calls y61.c and returns
                // before contentScope.a.
                if (shapeOutline instanceof eb3) {
                    final cv3 rect = ((eb3)shapeOutline).a;
                    contentScope.C0(painterNode, js2.a(rect.a, rect.b), do2.b(rect.f(), rect.c()), alpha, fill);
                } else if (shapeOutline instanceof fb3) {
                    final fb3 rounded = (fb3)shapeOutline;
                    final ze3 path = rounded.b;
                    if (path == null) {
                        final o24 roundRect = rounded.a;
                        final float radius = fs0.b(roundRect.h);
                        contentScope.d(painterNode, js2.a(roundRect.a, roundRect.b), do2.b(roundRect.b(), roundRect.a()), fc2.g(radius, radius), alpha, fill);
                    } else {
                        contentScope.b0(path, painterNode, alpha, fill, 3);
                    }
                } else {
                    if (!(shapeOutline instanceof db3)) {
                        y61.c();
                        return;
                    }
                    final ze3 path = ((db3)shapeOutline).a;
                    contentScope.b0(path, painterNode, alpha, fill, 3);
                }
            }
        }
        contentScope.a();
    }

    @Override
    public final void s0() {
        // marks the cached size as unset
        this.size = 9205357640488583168L;
        // Drops the cached outline and the keys it was stored under.
        this.layoutDirection = null;
        this.cachedOutline = null;
        this.cachedShape = null;
        y8.O(this);
    }
}
