package unnamed;

/**
 * Stands in for Material 3's ColorScheme helpers: the local that holds the scheme in effect (a,
 * Material's baseline dark scheme when none is provided) and the colour of a colour-token role
 * (d, fromToken; the surface container roles are the surface).
 */
public final class qi0 {
    public static final ok4 a = new ok4(() -> new pi0(c(0xFFD0BCFF), c(0xFF381E72), c(0xFF4F378B), c(0xFFEADDFF),
            c(0xFFCCC2DC), c(0xFF332D41), c(0xFFEFB8C8), c(0xFF492532), c(0xFF141218), c(0xFFE6E0E9),
            c(0xFF141218), c(0xFFE6E0E9), c(0xFF49454F), c(0xFFCAC4D0), c(0xFFF2B8B5), c(0xFF601410),
            c(0xFF938F99), c(0xFF49454F)));

    private qi0() {
    }

    private static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The colour of a token role, by the role's number in Material's ColorSchemeKeyTokens. */
    public static long d(pi0 scheme, int token) {
        switch (token) {
            case 0: return scheme.n;
            case 1: return scheme.w;
            case 6: return scheme.o;
            case 7: return scheme.x;
            case 9: return scheme.b;
            case 10: return scheme.d;
            case 13: return scheme.g;
            case 17: return scheme.q;
            case 18: return scheme.s;
            case 19: return scheme.k;
            case 23: return scheme.A;
            case 24: return scheme.B;
            case 25: return scheme.a;
            case 26: return scheme.c;
            case 30: return scheme.f;
            case 34: case 35: case 36: case 37: case 38: case 39: case 40: case 41: return scheme.p;
            case 43: return scheme.r;
            case 44: return scheme.j;
            default: return ii0.g;
        }
    }
}
