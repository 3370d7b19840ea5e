package unnamed;

/** Stands in for Compose's Spacer (c): a node with only a modifier. */
public final class zn2 {
    private zn2() {
    }

    public static void c(bn0 composer, oy2 modifier) {
        composer.X(1_000_002);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, SPACER);
        bo2.I(composer, sm0.d, u32.M(composer, modifier));
        composer.s();
        composer.t();
    }

    /** The Spacer's policy: a named marker. */
    static final MeasurePolicy SPACER = new MeasurePolicy() {
        @Override
        public String toString() {
            return "Spacer";
        }
    };
}
