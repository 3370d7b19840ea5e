package unnamed;

/**
 * Stands in for Compose Material's Button (ButtonKt) under a file-given name: a button (pu.a) with
 * the shape, colours and padding (nothing is drawn, so they are only kept).
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    public static void Button(Action onClick, oy2 modifier, ShapeValue shape, long containerColor, long contentColor,
            PaddingInsets padding, Object content, Composer composer, int changed, int defaults) {
        pu.a(onClick, modifier, true, shape, null, null, padding == null ? null : padding.values, content,
                (bn0) composer, changed, defaults & 2);
    }
}
