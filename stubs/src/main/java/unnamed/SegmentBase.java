package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx's Segment: one node of a concurrent linked list of fixed-size slot arrays. */
public abstract class SegmentBase {
    public final long id;
    public volatile SegmentBase prev;
    public volatile int pointers;

    public SegmentBase(long id, SegmentBase prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }

    public abstract int getSegmentSize();

    public abstract void clearSlot(int index, CoroutineContext context);

    /** Unlinks the previous segment, so it can be collected. */
    public void cleanPrev() {
        prev = null;
    }
}
