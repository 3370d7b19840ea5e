package unnamed;

/** Stands in for Compose's clip and border modifier elements; nothing is drawn. */
public final class ClipElement implements Modifier2 {
    public final Object shape;
    public final float borderWidth;
    public final long borderColor;

    public ClipElement(Object shape, float borderWidth, long borderColor) {
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }
}
