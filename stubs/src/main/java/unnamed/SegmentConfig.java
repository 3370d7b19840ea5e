package unnamed;

/**
 * Stands in for Compose FlowLayout's overflow state: the "see more" indicator (first) shown when
 * more items follow, and the "collapse" indicator (second) shown after the last line once enough
 * lines and cross-axis size are reached.
 */
public final class SegmentConfig {
    public final ChildMapper firstMapper;
    public final PackedSpan firstSpan;
    public final SegmentMemory firstMemory;
    public final ChildMapper secondMapper;
    public final PackedSpan secondSpan;
    public final SegmentMemory secondMemory;
    public final int minLinesToShowCollapse;
    public final int minCrossAxisSizeToShowCollapse;

    public SegmentConfig(ChildMapper firstMapper, PackedSpan firstSpan, SegmentMemory firstMemory, ChildMapper secondMapper, PackedSpan secondSpan, SegmentMemory secondMemory, int minLinesToShowCollapse, int minCrossAxisSizeToShowCollapse) {
        this.firstMapper = firstMapper;
        this.firstSpan = firstSpan;
        this.firstMemory = firstMemory;
        this.secondMapper = secondMapper;
        this.secondSpan = secondSpan;
        this.secondMemory = secondMemory;
        this.minLinesToShowCollapse = minLinesToShowCollapse;
        this.minCrossAxisSizeToShowCollapse = minCrossAxisSizeToShowCollapse;
    }

    /** The indicator size to reserve after line lineIndex, or null when none is shown. */
    public PackedSpan findSpan(int lineIndex, int totalCrossAxisSize, boolean hasNext) {
        if (hasNext) {
            return firstSpan;
        }
        if (lineIndex + 1 < minLinesToShowCollapse || totalCrossAxisSize < minCrossAxisSizeToShowCollapse) {
            return null;
        }
        return secondSpan;
    }
}
