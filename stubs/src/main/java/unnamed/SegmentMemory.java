package unnamed;

/** Stands in for Compose's Placeable: a measured child with its size. */
public abstract class SegmentMemory {
    public int width;
    public int height;
}
