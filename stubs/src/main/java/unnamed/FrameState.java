package unnamed;

/** Stands in for media3's VideoFrameReleaseControl state: first-frame state and last render time. */
public class FrameState {
    public int state;
    public Object clock = ClockSource.DEFAULT;
    public long lastRenderTimeUs;
}
