package unnamed;

/**
 * Stands in for Compose's SemanticsNode under a file-given name: the layout node it belongs to and
 * its traversal priority, which the semantics ordering (CompositeComparator 0 and 1) reads.
 */
public final class StoreState {
    public final StoreSource source;
    public final SegmentBuilder config;
    public int priority;

    public StoreState(Object outerNode, boolean mergingEnabled, StoreSource source, SegmentBuilder config) {
        this.source = source;
        this.config = config;
    }
}
