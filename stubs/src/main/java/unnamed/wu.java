package unnamed;

/** Stands in for Compose's Box pieces: e is the Box measure policy (maybeCachedBoxMeasurePolicy), a an empty Box. */
public final class wu {
    private wu() {
    }

    public static ts2 e(Object alignment, boolean propagateMinConstraints) {
        return new ts2(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: a node with the Box policy and the modifier. */
    public static void a(oy2 modifier, bn0 composer, int changed) {
        composer.X(1_000_112);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, e(ls1.Z, false));
        bo2.I(composer, sm0.d, u32.M(composer, modifier));
        composer.s();
        composer.t();
    }
}
