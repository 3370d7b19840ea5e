package androidx.compose.foundation.layout;

import unnamed.oy2;

/** Stands in for Compose foundation's size and fill modifiers. */
public final class c {
    /** fillMaxWidth(). */
    public static final FillElement a = new FillElement(FillElement.WIDTH, 1f);
    /** fillMaxHeight(). */
    public static final FillElement b = new FillElement(FillElement.HEIGHT, 1f);
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement(FillElement.BOTH, 1f);

    private c() {
    }

    /** fillMaxHeight(fraction). */
    public static oy2 b(oy2 modifier, float fraction) {
        return modifier.y(fraction == 1f ? b : new FillElement(FillElement.HEIGHT, fraction));
    }

    /** fillMaxWidth(fraction). */
    public static oy2 d(oy2 modifier, float fraction) {
        return modifier.y(fraction == 1f ? a : new FillElement(FillElement.WIDTH, fraction));
    }

    /** fillMaxWidth(). */
    public static oy2 e(oy2 modifier) {
        return modifier.y(a);
    }

    /** height(dp). */
    public static oy2 f(oy2 modifier, float height) {
        return modifier.y(new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    /** size(dp). */
    public static oy2 l(oy2 modifier, float size) {
        return modifier.y(new SizeElement(size, size, size, size));
    }

    /** width(dp). */
    public static oy2 p(oy2 modifier, float width) {
        return modifier.y(new SizeElement(width, Float.NaN, width, Float.NaN));
    }

    /** heightIn(min, max). */
    public static oy2 q(oy2 modifier, float min, float max) {
        return modifier.y(new SizeElement(Float.NaN, min, Float.NaN, max));
    }
}
