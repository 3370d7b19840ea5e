package unnamed;

/** Stands in for media3's NalUnitUtil.SpsData: what an H.264 sequence parameter set says. */
public final class SpsData {
    public int profileIdc;
    public int constraintFlags;
    public int levelIdc;
    public int width;
    public int height;
    public int croppedWidthMinus8;
    public int croppedHeightMinus8;
    public int lumaBitDepth;
    public int chromaBitDepth;
    public int chromaFormat;
    public int defaultChromaValue = 16;
    public float pixelWidthHeightRatio = 1.0f;
}
