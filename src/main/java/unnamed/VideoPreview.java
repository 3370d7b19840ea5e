package unnamed;

/** A video's first frame (null when none could be taken), its width-to-height ratio and its duration in ms. */
public final class VideoPreview {
    public final ga frame;
    public final float aspectRatio;
    public final long durationMs;

    public VideoPreview(ga frame, float aspectRatio, long durationMs) {
        this.frame = frame;
        this.aspectRatio = aspectRatio;
        this.durationMs = durationMs;
    }
}
