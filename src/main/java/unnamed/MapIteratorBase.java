/*
 * Shared state for iterators over a hash-based map held in map. Iteration walks slots by index and
 * checks expectedModCount against the map's modCount to detect outside changes. skipEmptySlots
 * passes over slots whose hash is negative, and remove deletes the slot last returned. getShort2
 * reuses the same fields as a ByteBuffer view.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class MapIteratorBase {
    public Object map;
    public int index;
    public int expectedModCount;
    public int lastReturned;

    public MapIteratorBase() {
        if (NodeCache.instance == null) {
            NodeCache.instance = new NodeCache(7);
        }
    }

    public MapIteratorBase(int i) {
    }

    // Reads a short at the given offset of the backing buffer, or 0 past the limit.
    public int getShort2(int factor) {
        if (factor >= expectedModCount) return 0;
        return ((ByteBuffer) map).getShort(lastReturned + factor);
    }

    public void checkForComodification() {
        if (((jr2) map).modCount == expectedModCount) return;
        Preconditions.fail();
    }

    public void skipEmptySlots() {
        jr2 builder = (jr2) map;
        while (index < builder.size && builder.hashes[index] < 0) index++;
    }

    public boolean hasNext() { return index < ((jr2) map).size; }

    public void remove() {
        jr2 builder = (jr2) map;
        checkForComodification();
        // -1 means next has not been called since the last removal.
        if (lastReturned != -1) {
            builder.compact();
            builder.removeAt(lastReturned);
            lastReturned = -1;
            // Resynchronises with the map, so this iterator's own removal does not fail the next
            // modification check.
            expectedModCount = builder.modCount;
        } else Preconditions.fail("Call next() before removing element from the iterator.");
    }
}
