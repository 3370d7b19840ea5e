package unnamed;

/** Stands in for Compose's Color boxed as an object: the packed color value. */
public final class Color {
    /** The comic backdrop's edge bars: Black. */
    public static final long EDGE = ii0.b;
    /** The end of the backdrop's accent gradient: Transparent. */
    public static final long FADE = ii0.f;
    /** The backdrop's grain dots: Black. */
    public static final long GRAIN = ii0.b;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** color with its alpha replaced (copy(alpha)). */
    public static long withAlpha(float alpha, long color) {
        return ii0.c(alpha, color);
    }
}
