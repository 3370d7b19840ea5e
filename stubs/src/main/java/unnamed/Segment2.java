package unnamed;

/** Stands in for Compose FlowLayout's WrapEllipsisInfo: the overflow indicator, its placeable and size. */
public final class Segment2 {
    public final ChildMapper mapper;
    public final SegmentMemory placeable;
    public final long packedSize;
    public boolean valid;

    public Segment2(ChildMapper mapper, SegmentMemory placeable, long packedSize) {
        this.mapper = mapper;
        this.placeable = placeable;
        this.packedSize = packedSize;
        this.valid = true;
    }
}
