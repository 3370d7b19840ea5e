package unnamed;

/**
 * Stands in for Compose's ClickableText: an annotated Text node whose click hands onClick the
 * character offset clicked. Nothing is laid out, so a click is at the first character of the first
 * link annotation, or at offset 0.
 */
public final class ClickableTextViews {
    private ClickableTextViews() {
    }

    public static void clickableText(AnnotatedText text, oy2 modifier, gw4 style, boolean softWrap, int overflow,
            int maxLines, Object onTextLayout, DbTransaction onClick, ComposeContext composer, int changed) {
        int offset = text.annotations.isEmpty() ? 0 : text.annotations.get(0).start;
        TextViews.emit(text, modifier, () -> onClick.invoke(offset), (bn0) composer);
    }
}
