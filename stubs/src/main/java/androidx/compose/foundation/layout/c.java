/*
 * Builds size and fill modifiers as plain element records appended through y; fills at fraction 1
 * reuse the three shared FillElement constants.
 */
package androidx.compose.foundation.layout;

import unnamed.Modifier2;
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

    /** size(width, height). */
    public static Modifier2 a(oy2 modifier, float width, float height) {
        return (Modifier2) modifier.y(new SizeElement(width, height, width, height));
    }

    /** size(width, height) under a second name (m). */
    public static Modifier2 m(oy2 modifier, float width, float height) {
        return a(modifier, width, height);
    }

    /** fillMaxSize(). */
    public static Modifier2 c(oy2 modifier) {
        return (Modifier2) modifier.y(c);
    }

    /** widthIn(min, max); bits 1 and 2 of defaults leave min or max unset. */
    public static Modifier2 h(oy2 modifier, float min, float max, int defaults) {
        return (Modifier2) modifier.y(new SizeElement((defaults & 1) != 0 ? Float.NaN : min, Float.NaN,
                (defaults & 2) != 0 ? Float.NaN : max, Float.NaN));
    }

    /** wrapContentSize(): the content keeps its own size (nothing measures here). */
    public static Modifier2 s(oy2 modifier, int defaults) {
        // Compose builds a wrap-content element with an alignment and an unbounded flag, but this
        // stub adds an all-unset size element and ignores defaults.
        return (Modifier2) modifier.y(new SizeElement(Float.NaN, Float.NaN, Float.NaN, Float.NaN));
    }

    /** fillMaxHeight(fraction). */
    public static Modifier2 b(oy2 modifier, float fraction) {
        return (Modifier2) modifier.y(fraction == 1f ? b : new FillElement(FillElement.HEIGHT, fraction));
    }

    /** fillMaxWidth(fraction). */
    public static Modifier2 d(oy2 modifier, float fraction) {
        return (Modifier2) modifier.y(fraction == 1f ? a : new FillElement(FillElement.WIDTH, fraction));
    }

    /** fillMaxWidth(). */
    public static Modifier2 e(oy2 modifier) {
        return (Modifier2) modifier.y(a);
    }

    /** height(dp). */
    public static Modifier2 f(oy2 modifier, float height) {
        return (Modifier2) modifier.y(new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    /** size(dp). */
    public static Modifier2 l(oy2 modifier, float size) {
        return (Modifier2) modifier.y(new SizeElement(size, size, size, size));
    }

    /** width(dp). */
    public static Modifier2 p(oy2 modifier, float width) {
        return (Modifier2) modifier.y(new SizeElement(width, Float.NaN, width, Float.NaN));
    }

    /** heightIn(min, max). */
    public static Modifier2 q(oy2 modifier, float min, float max) {
        return (Modifier2) modifier.y(new SizeElement(Float.NaN, min, Float.NaN, max));
    }
}
