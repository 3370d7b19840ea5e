package unnamed;

/**
 * Stands in for Material 3's ColorScheme: the theme's role colours (Compose colours) in the
 * library's order, primary (a), onPrimary (b), primaryContainer (c), ... onSurface (q),
 * surfaceVariant (r), onSurfaceVariant (s), error (w), onError (x), outline (A), outlineVariant (B).
 */
public final class pi0 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long f;
    public final long g;
    public final long j;
    public final long k;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long w;
    public final long x;
    public final long A;
    public final long B;
    /** The text button colours, made from this scheme on first use. */
    public ox cachedTextButtonColors;
    /** The card colours, made from this scheme on first use. */
    public ControlColors cachedControlColors;
    /** The divider and alternate divider colours, made from this scheme on first use. */
    public ky4 N;
    public ky4 O;

    public pi0(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long secondary,
            long onSecondary, long tertiary, long onTertiary, long background, long onBackground, long surface,
            long onSurface, long surfaceVariant, long onSurfaceVariant, long error, long onError, long outline,
            long outlineVariant) {
        this.a = primary;
        this.b = onPrimary;
        this.c = primaryContainer;
        this.d = onPrimaryContainer;
        this.f = secondary;
        this.g = onSecondary;
        this.j = tertiary;
        this.k = onTertiary;
        this.n = background;
        this.o = onBackground;
        this.p = surface;
        this.q = onSurface;
        this.r = surfaceVariant;
        this.s = onSurfaceVariant;
        this.w = error;
        this.x = onError;
        this.A = outline;
        this.B = outlineVariant;
    }
}
