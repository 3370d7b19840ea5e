package unnamed;

/** Stands in for Compose's Text (b): a node that shows a string. Styling is kept by nobody. */
public final class mv4 {
    static final int TEXT_KEY = 1_000_001;

    /** Sets the text a node shows. */
    static final hp1 SET_TEXT = (node, value) -> {
        ((tm0) node).text = (String) value;
        return q45.a;
    };

    /** The Text node's policy: a named marker. */
    static final MeasurePolicy TEXT = new MeasurePolicy() {
        @Override
        public String toString() {
            return "Text";
        }
    };

    private mv4() {
    }

    public static void b(String text, oy2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, bn0 composer, int changed, int changed1,
            int defaults) {
        composer.X(TEXT_KEY);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, TEXT);
        bo2.I(composer, sm0.d, modifier == null || (defaults & 2) != 0 ? ly2.X : modifier);
        bo2.I(composer, SET_TEXT, text);
        composer.s();
        composer.t();
    }
}
