package unnamed;

/** The app's theme (MaterialTheme under a file-given name): provides the palette and type scale to the content. */
public final class TextStyles {
    private TextStyles() {
    }

    /** Composes content with the palette (ae3.c) and the type scale (e45.a) in effect; shapes are not kept. */
    public static void apply(TextStyle palette, Object shapes, TypeScale typeScale, OverlayLayout content,
            Composer composer, int changed) {
        ProvidedValue[] values = {ae3.c.provides(palette), e45.a.provides(typeScale)};
        ((bn0) composer).provide(values, content, changed);
    }
}
