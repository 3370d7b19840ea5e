package unnamed;

/** Stands in for the image loader's Size: width and height in pixels, null for undefined; ORIGINAL means the source's own size. */
public final class TargetSize {
    public static final TargetSize ORIGINAL = new TargetSize(null, null);

    public final Integer width;
    public final Integer height;

    public TargetSize(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }
}
