package unnamed;

/** Stands in for media3's Timeline.Window. */
public final class Window {
    public static final Object SINGLE_WINDOW_UID = new Object();
    public MediaItem mediaItem;
    public boolean isSeekable;
    public boolean isDynamic;
    public Object liveConfiguration;
    public long defaultPositionUs;
    public long durationUs;
    public boolean isPlaceholder;

    /**
     * This sets only six fields, while media3 also sets the uid, manifest, start times and period
     * indices.
     */
    public Window set(MediaItem mediaItem, boolean isSeekable, boolean isDynamic, Object liveConfiguration,
            long defaultPositionUs, long durationUs) {
        this.mediaItem = mediaItem;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.isPlaceholder = false;
        return this;
    }
}
