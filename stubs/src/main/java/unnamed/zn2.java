package unnamed;

/** Stands in for Compose's Spacer (c): a node with only a modifier; also Material's Mic icon (E). */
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

    /**
     * Stands in for Coil's AsyncImage (a): a node with the image's content description (the model
     * is not loaded).
     */
    public static void a(Object model, String contentDescription, oy2 modifier, Object contentScale, bn0 composer,
            int changed, int defaults) {
        composer.X(1_000_007);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, IMAGE);
        bo2.I(composer, sm0.d, u32.M(composer, modifier == null ? ly2.X : modifier));
        bo2.I(composer, xx1.SET_DESCRIPTION, contentDescription);
        composer.s();
        composer.t();
    }

    /** The image's policy: a named marker. */
    static final MeasurePolicy IMAGE = new MeasurePolicy() {
        @Override
        public String toString() {
            return "Image";
        }
    };

    private static final sz1 MIC = new sz1("Mic");

    /** Material's Mic icon. */
    public static sz1 E() {
        return MIC;
    }
}
