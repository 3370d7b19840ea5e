package unnamed;

/**
 * How the chat list draws one kind of chat: its accent colour (tint), the item's fill colour, the
 * avatar's shape and the badge text shown beside the name (overlay, or null for none).
 */
public final class BubbleStyle {
    public final long tint;
    public final long fillColor;
    public final kb4 shape;
    public final String overlay;

    public BubbleStyle(long tint, long fillColor, kb4 shape, String overlay) {
        this.tint = tint;
        this.fillColor = fillColor;
        this.shape = shape;
        this.overlay = overlay;
    }
}
