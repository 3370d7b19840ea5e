package unnamed;

/**
 * Stands in for Compose Material's Surface (a): a node with its modifier (which may make it
 * clickable) and its content composed inside. Shape, colours, elevation and border are not drawn.
 */
public final class do4 {
    static final MeasurePolicy SURFACE = ButtonNode.named("Surface");

    private do4() {
    }

    public static void a(oy2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        bn0 c = (bn0) composer;
        c.X(1_000_020);
        c.b0();
        if (c.O) {
            c.l(sm0.b);
        } else {
            c.k0();
        }
        bo2.I(c, sm0.f, SURFACE);
        bo2.I(c, sm0.d, modifier == null || (defaults & 1) != 0 ? ly2.X : modifier);
        ((kotlin.jvm.functions.Function2) content).invoke(c, 6);
        c.s();
        c.t();
    }
}
