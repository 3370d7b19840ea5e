/*
 * Both text and Text pass every argument unchanged and in the same order to mv4.b, casting the
 * composer to bn0.
 */
package unnamed;

/** Stands in for Compose's Text under a file-given name (mv4.b). */
public class TextComposables {
    TextComposables() {
    }

    public static void text(String text, oy2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, ComposeContext composer, int changed,
            int changed1, int defaults) {
        mv4.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align,
                lineHeight, overflow, softWrap, maxLines, minLines, style, (bn0) composer, changed, changed1, defaults);
    }

    public static void Text(String text, oy2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, ComposeContext composer, int changed,
            int changed1, int defaults) {
        mv4.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align,
                lineHeight, overflow, softWrap, maxLines, minLines, style, (bn0) composer, changed, changed1, defaults);
    }
}
