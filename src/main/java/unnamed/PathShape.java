/*
 * Static helpers that add a rectangle or a rounded rectangle to the Path held by a PathWrapper,
 * which the PathShape argument must be or the cast fails. Both lazily allocate a RectF and an
 * eight-float radii array on the wrapper and reuse them, so each call overwrites the previous
 * values. The winding direction comes from the ordinal returned for a fixed argument: 0 adds
 * counterclockwise, 1 clockwise, and anything else fails.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public interface PathShape {
    static void addRectToPath(PathShape shape, ChatRect rect) {
        PathWrapper wrapper = (PathWrapper) shape;
        float left = rect.left;
        float bottom = rect.bottom;
        float right = rect.right;
        float top = rect.top;
        // Any NaN edge throws instead of adding to the path; the rounded variant has no such
        // check.
        if (!Float.isNaN(left) && !Float.isNaN(top) && !Float.isNaN(right) && !Float.isNaN(bottom)) {
            if (wrapper.bounds == null) {
                wrapper.bounds = new RectF();
            }

            RectF bounds = wrapper.bounds;
            bounds.set(left, top, right, bottom);
            Path path = wrapper.path;
            RectF target = wrapper.bounds;
            switch (StringBuilderFactory.ordinalOf(1)) {
                case 0:
                    path.addRect(target, Path.Direction.CCW);
                    return;
                case 1:
                    path.addRect(target, Path.Direction.CW);
                    return;
                default:
                    ThrowOnInvalidState.fail();
                    return;
            }
        } else {
            Preconditions.throwIllegalState("Invalid rectangle, make sure no value is NaN");
        }
    }

    static void addRoundRectToPath(PathShape shape, RoundedRect roundRect) {
        PathWrapper wrapper = (PathWrapper) shape;
        if (wrapper.bounds == null) {
            wrapper.bounds = new RectF();
        }

        RectF bounds = wrapper.bounds;
        float left = roundRect.left;
        long bottomLeft = roundRect.bottomLeftRadius;
        long bottomRight = roundRect.bottomRightRadius;
        long topRight = roundRect.topRightRadius;
        long topLeft = roundRect.topLeftRadius;
        // Edges are copied as given, with no ordering or NaN check, before the radii are unpacked.
        bounds.set(left, roundRect.top, roundRect.right, roundRect.bottom);
        if (wrapper.scratchValues == null) {
            wrapper.scratchValues = new float[8];
        }

        // Corner radii as x/y pairs in the order top-left, top-right, bottom-right, bottom-left
        float[] radii = wrapper.scratchValues;
        // Each packed radius yields its x and y components, filling the eight-value layout that
        // addRoundRect expects.
        radii[0] = PackedRadius.x(topLeft);
        radii[1] = PackedRadius.y(topLeft);
        radii[2] = PackedRadius.x(topRight);
        radii[3] = PackedRadius.y(topRight);
        radii[4] = PackedRadius.x(bottomRight);
        radii[5] = PackedRadius.y(bottomRight);
        radii[6] = PackedRadius.x(bottomLeft);
        radii[7] = PackedRadius.y(bottomLeft);
        Path path = wrapper.path;
        RectF target = wrapper.bounds;
        float[] targetRadii = wrapper.scratchValues;
        switch (StringBuilderFactory.ordinalOf(1)) {
            case 0:
                path.addRoundRect(target, targetRadii, Path.Direction.CCW);
                return;
            case 1:
                path.addRoundRect(target, targetRadii, Path.Direction.CW);
                return;
            default:
                ThrowOnInvalidState.fail();
                return;
        }
    }
}
