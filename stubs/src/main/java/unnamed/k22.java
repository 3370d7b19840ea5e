package unnamed;

/**
 * Stands in for merged Compose statics; here F: Material's Clear icon, g0 rememberInfiniteTransition
 * and s its animateFloat, H the current compound key hash.
 */
public final class k22 {
    private static final sz1 CLEAR = new sz1("Clear");

    /** The cached arrow icon, built on first use. */
    public static sz1 w;

    private k22() {
    }

    public static sz1 F() {
        return CLEAR;
    }

    /** rememberInfiniteTransition(label). */
    public static e12 g0(String label, bn0 composer, int changed) {
        Object transition = composer.N();
        if (transition == wm0.a) {
            transition = new e12();
            composer.h0(transition);
        }
        return (e12) transition;
    }

    /** InfiniteTransition.animateFloat: the value's state, resting at its initial value (see c12). */
    public static c12 s(e12 transition, float initialValue, float targetValue, Object spec, String label, bn0 composer,
            int changed, int defaults) {
        Object animation = composer.N();
        if (animation == wm0.a) {
            animation = new c12(initialValue);
            composer.h0(animation);
        }
        return (c12) animation;
    }

    /** currentCompositeKeyHash. */
    public static int H(bn0 composer) {
        return composer.P;
    }
}
