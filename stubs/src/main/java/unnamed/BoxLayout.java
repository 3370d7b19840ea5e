package unnamed;

/** Stands in for Compose's box measure policy factory under a file-given name. */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static ts2 measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new ts2(alignment, propagateMinConstraints);
    }

    public static ts2 boxMeasure(Object alignment, boolean propagateMinConstraints) {
        return new ts2(alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: a node with the modifier. */
    public static void box(oy2 modifier, ComposeContext composer, int changed) {
        bn0 c = (bn0) composer;
        c.b0();
        if (c.O) {
            c.l(sm0.b);
        } else {
            c.k0();
        }
        bo2.I(c, sm0.f, measurePolicy(ls1.Z, false));
        bo2.I(c, sm0.d, u32.M(c, modifier));
        c.q(true);
    }
}
