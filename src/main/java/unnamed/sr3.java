package unnamed;

/**
 * The app's colour palette for one theme (dark or light) and accent colour. Composables read it
 * from the composition local {@link ae3#c}. Colours are packed as Compose colours (ARGB in the
 * high half of the long).
 */
public final class sr3 extends TextStyle implements AccentColors {
    /** Whether the palette is the dark one. */
    public final boolean a;
    /** Border of an online dot (the screen background). */
    public final long j;
    /** Card and field surface. */
    public final long l;
    /** Inner surface: a quoted block, a badge, an incoming bubble in the comic feed. */
    public final long m;
    /** Outline of cards and chips. */
    public final long n;
    /** Screen background. */
    public final long o;
    /** Primary text. */
    public final long s;
    /** Secondary text. */
    public final long t;
    /** Tertiary text: addresses, hints. */
    public final long u;
    /** Content on the accent or on the error colour. */
    public final long v;
    /** Secondary text inside a bubble (time). */
    public final long y;
    /** Online dot. */
    public final long z;
    /** Disabled text. */
    public final long A;
    /** Error and destructive actions. */
    public final long B;
    /** Accent. */
    public final long C;
    /** Accent used for text: sender names, progress. */
    public final long D;
    /** Dialog and sheet background. */
    public final long E;

    public sr3(boolean dark, long accent) {
        this.a = dark;
        this.o = dark ? argb(0xFF0F1218) : argb(0xFFF4F5F8);
        this.j = this.o;
        this.l = dark ? argb(0xFF1B2029) : argb(0xFFFFFFFF);
        this.m = dark ? argb(0xFF262C37) : argb(0xFFE8EBF0);
        this.n = dark ? argb(0xFF343B48) : argb(0xFFD3D8E0);
        this.s = dark ? argb(0xFFF1F3F7) : argb(0xFF151920);
        this.t = dark ? argb(0xFFA6AEBB) : argb(0xFF5B6472);
        this.u = dark ? argb(0xFF7D8594) : argb(0xFF7D8594);
        this.v = argb(0xFFFFFFFF);
        this.y = dark ? argb(0xFF8C95A3) : argb(0xFF6B7482);
        this.z = argb(0xFF3DDC84);
        this.A = dark ? argb(0xFF5A6270) : argb(0xFFA9B0BB);
        this.B = argb(0xFFE5484D);
        this.C = accent;
        this.D = accent;
        this.E = dark ? argb(0xFF171B22) : argb(0xFFFFFFFF);
        this.containerColor = this.C;
        this.contentColor = this.v;
        this.tint = this.t;
        this.accentColor = this.C;
        this.secondaryText = this.t;
        this.surface = this.l;
        this.accent = this.C;
        this.border = this.n;
        this.avatarColor = this.m;
        this.checkTint = this.C;
        this.bodyStyle = this.s;
    }

    private static long argb(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** Surface. */
    public final long b() {
        return l;
    }

    /** An incoming bubble. */
    public final long c() {
        return m;
    }

    /** Error. */
    public final long d() {
        return B;
    }

    /** Status marks and icons on an incoming bubble. */
    public final long e() {
        return y;
    }

    /** Muted text. */
    public final long f() {
        return t;
    }

    /** Text. */
    public final long g() {
        return s;
    }

    /** Accent. */
    public final long h() {
        return C;
    }

    /** Whether the palette is the dark one. */
    public final boolean i() {
        return a;
    }

    /** Primary text. */
    public final long getPrimaryText() {
        return s;
    }

    /** Secondary text. */
    public final long getSecondaryText() {
        return t;
    }

    /** Hint text. */
    public final long getHintText() {
        return u;
    }

    /** Error. */
    public final long getError() {
        return B;
    }

    /** Screen background. */
    public final long getBackground() {
        return o;
    }

    /** Accent. */
    @Override
    public final long getAccent() {
        return C;
    }
}
