package unnamed;

/** Stands in for Compose Material's CircularProgressIndicator under a file-given name: a named node. */
public final class ProgressIndicators {
    static final MeasurePolicy PROGRESS = ButtonNode.named("ProgressIndicator");

    private ProgressIndicators() {
    }

    public static void indicator(oy2 modifier, Composer composer, int changed) {
        bn0 c = (bn0) composer;
        c.X(1_000_107);
        c.b0();
        if (c.O) {
            c.l(sm0.b);
        } else {
            c.k0();
        }
        bo2.I(c, sm0.f, PROGRESS);
        bo2.I(c, sm0.d, modifier == null ? ly2.X : modifier);
        c.s();
        c.t();
    }
}
