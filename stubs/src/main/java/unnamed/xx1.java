package unnamed;

/** Stands in for Compose's Icon (a): a node keeping the icon and its content description. */
public final class xx1 {
    static final hp1 SET_ICON = (node, value) -> {
        ((tm0) node).icon = (String) value;
        return q45.a;
    };

    static final hp1 SET_DESCRIPTION = (node, value) -> {
        ((tm0) node).description = (String) value;
        return q45.a;
    };

    static final MeasurePolicy ICON = new MeasurePolicy() {
        @Override
        public String toString() {
            return "Icon";
        }
    };

    private xx1() {
    }

    public static void a(Object icon, String contentDescription, oy2 modifier, long tint, bn0 composer, int changed,
            int defaults) {
        composer.X(1_000_003);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, ICON);
        bo2.I(composer, sm0.d, modifier == null || (defaults & 4) != 0 ? ly2.X : modifier);
        bo2.I(composer, SET_DESCRIPTION, contentDescription);
        // The tint is ignored and any icon that is not an sz1 is kept as null, while Compose's
        // Icon draws any icon, tinted.
        bo2.I(composer, SET_ICON, icon instanceof sz1 ? ((sz1) icon).name : null);
        composer.s();
        composer.t();
    }
}
