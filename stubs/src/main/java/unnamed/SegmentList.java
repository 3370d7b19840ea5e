package unnamed;

/** Stands in for media3's merged seek map: the seek maps of several segments. */
public final class SegmentList {
    public final SeekMap[] segments;

    public SegmentList(SeekMap[] segments) {
        this.segments = segments;
    }
}
