package unnamed;

/** The conversation feed's size limit (Dimens.local): its largest height in dp, NaN for none. */
public final class FeedDimensions {
    public final float maxHeight;

    public FeedDimensions(float maxHeight) {
        this.maxHeight = maxHeight;
    }
}
