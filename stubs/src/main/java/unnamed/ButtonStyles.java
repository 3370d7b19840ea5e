package unnamed;

/** Stands in for Compose Material's ButtonDefaults.buttonColors under a file-given name (ox.a). */
public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static ButtonColorSet colors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int changed) {
        return ox.a(containerColor, contentColor, disabledContainerColor, disabledContentColor, (bn0) composer, changed);
    }
}
