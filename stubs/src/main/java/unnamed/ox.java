package unnamed;

/** Stands in for Compose's ButtonColors (a: ButtonDefaults.buttonColors); nothing is drawn. */
public final class ox implements ButtonColorSet {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ox(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    public static ox a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            bn0 composer, int changed) {
        return new ox(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
