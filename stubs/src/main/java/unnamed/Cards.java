package unnamed;

/**
 * Stands in for Compose Material's Card under a file-given name: a "Card" node with its column
 * content composed inside (shape, colours and border are not drawn).
 */
public final class Cards {
    static final MeasurePolicy CARD = ButtonNode.named("Card");

    private Cards() {
    }

    public static void card(oy2 modifier, Object shape, Object colors, Object border, Object content,
            ComposeContext composer, int changed) {
        bn0 c = (bn0) composer;
        c.X(1_000_022);
        c.b0();
        if (c.O) {
            c.l(sm0.b);
        } else {
            c.k0();
        }
        bo2.I(c, sm0.f, CARD);
        bo2.I(c, sm0.d, modifier == null ? ly2.X : modifier);
        ((kotlin.jvm.functions.Function3) content).invoke(z24.INSTANCE, c, 6);
        c.s();
        c.t();
    }
}
