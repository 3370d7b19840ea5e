package unnamed;

/** Stands in for media3's H264Reader.SliceHeaderData. */
public final class SliceHeader {
    public boolean isComplete;
    public boolean hasSliceType;
    public int sliceType;
}
