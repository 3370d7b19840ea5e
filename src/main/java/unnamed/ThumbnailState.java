package unnamed;

/** A loaded video thumbnail: its first frame, width-to-height ratio and duration in ms (0 unknown). */
public final class ThumbnailState {
    public final ga bitmap;
    public final float aspectRatio;
    public final long durationMs;

    public ThumbnailState(ga bitmap, float aspectRatio, long durationMs) {
        this.bitmap = bitmap;
        this.aspectRatio = aspectRatio;
        this.durationMs = durationMs;
    }
}
