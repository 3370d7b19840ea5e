package unnamed;

/**
 * Stands in for Compose's Text under a file-given name: text is mv4.b; annotatedText shows an
 * AnnotatedText, keeping it on the node (tm0.styled) with its plain text.
 */
public final class TextViews {
    static final hp1 SET_STYLED = (node, value) -> {
        ((tm0) node).styled = (AnnotatedText) value;
        return q45.a;
    };

    private TextViews() {
    }

    public static void text(String text, oy2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, ComposeContext composer, int changed,
            int changed1, int defaults) {
        mv4.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align,
                lineHeight, overflow, softWrap, maxLines, minLines, style, (bn0) composer, changed, changed1, defaults);
    }

    public static void annotatedText(AnnotatedText text, oy2 modifier, long color, long fontSize,
            FontStyleValue fontStyle, Object fontFamily, long letterSpacing, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            ComposeContext composer, int changed, int changed1, int defaults) {
        emit(text, modifier, null, (bn0) composer);
    }

    /** A Text node showing text; a click on it, when onClick is given, gets the offset 0. */
    static void emit(AnnotatedText text, oy2 modifier, ro1 onClick, bn0 composer) {
        composer.X(mv4.TEXT_KEY);
        composer.b0();
        if (composer.O) {
            composer.l(sm0.b);
        } else {
            composer.k0();
        }
        bo2.I(composer, sm0.f, mv4.TEXT);
        oy2 base = modifier == null ? ly2.X : modifier;
        bo2.I(composer, sm0.d, onClick == null ? base : androidx.compose.foundation.a.f(base, true, null, onClick, 0));
        bo2.I(composer, mv4.SET_TEXT, text.text);
        bo2.I(composer, SET_STYLED, text);
        composer.s();
        composer.t();
    }
}
