package androidx.compose.foundation.layout;

import unnamed.Modifier2;
import unnamed.oy2;

/** Stands in for Compose foundation's padding modifiers. */
public final class a {
    private a() {
    }

    /** PaddingValues(horizontal, vertical). */
    public static PaddingValuesImpl a(float horizontal, float vertical) {
        return new PaddingValuesImpl(horizontal, vertical, horizontal, vertical);
    }

    /** padding(all). */
    public static Modifier2 i(oy2 modifier, float all) {
        return (Modifier2) modifier.y(new PaddingElement(all, all, all, all));
    }

    /** padding(horizontal, vertical). */
    public static Modifier2 j(oy2 modifier, float horizontal, float vertical) {
        return (Modifier2) modifier.y(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical); bits 1 and 2 of defaults leave them 0. */
    public static Modifier2 k(oy2 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        return j(modifier, h, v);
    }

    /** padding(start, top, end, bottom) (l). */
    public static Modifier2 l(oy2 modifier, float start, float top, float end, float bottom) {
        return m(modifier, start, top, end, bottom, 0);
    }

    /** padding(start, top, end, bottom); bits 1, 2, 4 and 8 of defaults leave them 0. */
    public static Modifier2 m(oy2 modifier, float start, float top, float end, float bottom, int defaults) {
        return (Modifier2) modifier.y(new PaddingElement((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    /** padding(paddingValues). */
    public static Modifier2 h(oy2 modifier, PaddingValuesImpl padding) {
        return (Modifier2) modifier.y(new PaddingElement(padding.start, padding.top, padding.end, padding.bottom));
    }

    /** offset(y = dp) (g): nothing is placed here, so the modifier is kept as is. */
    public static Modifier2 g(oy2 modifier, float y) {
        return (Modifier2) modifier;
    }

    /** aspectRatio(ratio) (d): nothing is measured here, so the modifier is kept as is. */
    public static Modifier2 d(oy2 modifier, float ratio) {
        return (Modifier2) modifier;
    }

    /** padding(paddingValues), the values given under their file-given type. */
    public static Modifier2 h(oy2 modifier, unnamed.ScreenInsets padding) {
        return h(modifier, (PaddingValuesImpl) padding);
    }
}
