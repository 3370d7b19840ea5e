/*
 * Turns a three-argument drawing callback into an outline shape. Each createPath call starts a
 * fresh path, lets the callback fill it for the given packed size and layout direction, closes it
 * and wraps it as the outline.
 */
package unnamed;

public final class LayoutPath implements OutlineShape {
    public final ComposeFunction3 delegate;

    public LayoutPath(ComposeFunction3 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            boolean isSameType = o instanceof LayoutPath;
            ComposeFunction3 otherDelegate = null;
            LayoutPath other;
            if (isSameType) {
                other = (LayoutPath) o;
            } else {
                other = null;
            }
            // A non-LayoutPath compares as null, so it never equals a non-null delegate. Equality
            // is by delegate identity, not by the delegate's equals, which matches hashCode.
            if ((other != null ? other.delegate : otherDelegate) != this.delegate) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ShapeOutline createPath(long size, Observer layoutDirection, ContactDetailState detailState) {
        PathWrapper path = ExceptionHandling.newPath();
        SizeUtils sizeUtils = new SizeUtils(size);
        this.delegate.invoke(path, sizeUtils, layoutDirection);
        // Closing after the callback closes the outline even when the callback leaves its last
        // contour open.
        path.closePath();
        return new WrapperDelegate(path);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
