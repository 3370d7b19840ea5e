package unnamed;

/**
 * Stands in for Compose's Text under a file-given name: text is TextComposables' (mv4.b); annotatedText shows an
 * AnnotatedText, keeping it on the node (tm0.styled) with its plain text.
 */
public final class TextViews extends TextComposables {
    static final hp1 SET_STYLED = (node, value) -> {
        ((tm0) node).styled = (AnnotatedText) value;
        return q45.a;
    };

    private TextViews() {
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
