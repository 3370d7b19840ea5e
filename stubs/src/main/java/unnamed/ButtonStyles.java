package unnamed;

/** Stands in for Compose Material's ButtonDefaults.buttonColors under a file-given name (ox.a). */
public final class ButtonStyles {
    /** ButtonDefaults.ContentPadding: 24 horizontal, 8 vertical. */
    public static final FixedPadding defaultPadding = new FixedPadding(24.0f, 8.0f, 24.0f, 8.0f);

    private ButtonStyles() {
    }

    public static ButtonColorSet colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed) {
        return ox.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, (bn0) composer, changed);
    }

    /** cardColors in the files that call it so: the same button colours. */
    public static ButtonColorSet cardColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, ComposeContext composer, int changed) {
        return ox.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, (bn0) composer, changed);
    }
}
