package unnamed;

/** Stands in for media3's VideoSize. */
public final class VideoSizeInfo {
    public static final VideoSizeInfo UNKNOWN = new VideoSizeInfo(0, 0);
    public final int width;
    public final int height;

    public VideoSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        // Only width and height are compared, while media3's VideoSize also compares the pixel
        // aspect ratio.
        return obj instanceof VideoSizeInfo && width == ((VideoSizeInfo) obj).width && height == ((VideoSizeInfo) obj).height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }
}
