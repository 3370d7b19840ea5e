/*
 * A pool of d84 segments split into per-thread buckets: b() takes a pooled segment or allocates a
 * new one, and a(segment) returns one to the pool. Each bucket is an AtomicReference chosen by
 * masking the thread id. Each operation swaps in the marker a while it works. A concurrent caller
 * that finds the marker allocates a new segment, or drops the one it returns, instead of waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class g84 {
    public static final d84 a = new d84(new byte[0], 0, 0, false, false);
    public static final AtomicReference[] c;
    public static final int b;

    static {
        // b is the largest power of two not above 2×processors−1, so b−1 is a valid bit mask. For
        // example, 4 processors give 7, and so 4 buckets.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        b = highestOneBit;
        AtomicReference[] buckets = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            buckets[i] = new AtomicReference<>();
        }
        c = buckets;
    }

    public static final void a(d84 segment) {
        segment.getClass();
        if (segment.f == null && segment.g == null) {
            // Segments with d set are dropped rather than pooled.
            if (!segment.d) {
                long mask = b - 1L;

                // Each thread uses the bucket picked by its id
                int id = (int) (java.lang.Thread.currentThread().getId() & mask);
                AtomicReference reference = c[id];
                d84 marker = a;
                d84 head = (d84) reference.getAndSet(marker);
                if (head != marker) {
                    int size = head != null ? head.c : 0;
                    // c on the head grows by 8192 per pushed segment. From an empty bucket the
                    // eighth push reaches 65536 and the ninth is refused, with the old list put
                    // back.
                    if (size >= 65536) {
                        reference.set(head);
                        return;
                    }
                    segment.f = head;
                    segment.b = 0;
                    segment.c = size + 8192;
                    reference.set(segment);
                }
            }
            return;
        }
        // A segment with f or g already set is rejected.
        ErrorHelper.fail("Failed requirement.");
    }

    public static final d84 b() {
        long mask = b - 1L;

        int id = (int) (java.lang.Thread.currentThread().getId() & mask);
        AtomicReference reference = c[id];
        d84 marker = a;
        d84 head = (d84) reference.getAndSet(marker);
        if (head == marker) {
            return new d84();
        }
        // An empty bucket is set back to null, which undoes the marker.
        if (head == null) {
            reference.set(null);
            return new d84();
        }
        reference.set(head.f);
        head.f = null;
        head.c = 0;
        return head;
    }

}
