package unnamed;

/**
 * Stands in for Material 3's colour-scheme helpers that card colours use: contentColorFor (the
 * scheme's "on" colour of a role colour) and Compose's Color.compositeOver. Colours are Compose
 * colours: sRGB ARGB in the high 32 bits.
 */
public final class ColorSchemeUtils {
    private ColorSchemeUtils() {
    }

    /** The scheme's "on" colour for a role colour of the scheme; unspecified for any other colour. */
    public static long contentColorFor(pi0 scheme, long color) {
        if (color == scheme.a) return scheme.b;
        if (color == scheme.c) return scheme.d;
        if (color == scheme.f) return scheme.g;
        if (color == scheme.j) return scheme.k;
        if (color == scheme.n) return scheme.o;
        if (color == scheme.p) return scheme.q;
        if (color == scheme.r) return scheme.s;
        if (color == scheme.w) return scheme.x;
        return ColorValue.unspecified;
    }

    /**
     * contentColorFor of the scheme in effect. The stand-in has no local content colour, so a
     * colour outside the scheme stays unspecified and callers take their default.
     */
    public static long resolveContentColor(long color, UiComposer composer) {
        return contentColorFor((pi0) composer.consume(qi0.a), color);
    }

    /** The colour of foreground drawn over background, by source-over alpha blending. */
    public static long compositeOver(long foreground, long background) {
        long fg = foreground >>> 32;
        long bg = background >>> 32;
        float fa = ((fg >> 24) & 0xFF) / 255f;
        float ba = ((bg >> 24) & 0xFF) / 255f;
        float a = fa + ba * (1f - fa);
        int r = blend((fg >> 16) & 0xFF, fa, (bg >> 16) & 0xFF, ba, a);
        int g = blend((fg >> 8) & 0xFF, fa, (bg >> 8) & 0xFF, ba, a);
        int b = blend(fg & 0xFF, fa, bg & 0xFF, ba, a);
        long argb = ((long) Math.round(a * 255f) << 24) | ((long) r << 16) | ((long) g << 8) | b;
        return (argb & 0xFFFFFFFFL) << 32;
    }

    private static int blend(long fc, float fa, long bc, float ba, float a) {
        if (a == 0f) {
            return 0;
        }
        return Math.round((fc * fa + bc * ba * (1f - fa)) / a);
    }
}
