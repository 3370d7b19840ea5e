/*
 * Declares lookups that take an int index and return an int, one that maps a packed long range to
 * a SegmentMemory, and an accessor for the mapped object.
 */
package unnamed;

public interface ChildMapper {
    int mapCount(int index);

    int mapKey(int index);

    int mapLength(int index);

    int mapOffset(int index);

    SegmentMemory mapRange(long range);

    Object getMapped();
}
