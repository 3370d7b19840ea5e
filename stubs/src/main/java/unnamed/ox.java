package unnamed;

/** Stands in for Compose's ButtonColors (a: ButtonDefaults.buttonColors); nothing is drawn. */
public final class ox implements ButtonColorSet {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    /** ButtonDefaults.ContentPadding: 24 across, 8 down. */
    public static final ad3 a_2 = new ad3(24.0f, 8.0f, 24.0f, 8.0f);

    public ox(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    public static ox a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            bn0 composer, int changed) {
        // Keeps the colours exactly as given and ignores composer, whereas Material's buttonColors
        // fills unspecified colours from the theme.
        return new ox(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
