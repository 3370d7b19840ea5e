/*
 * Pairs a ValueSource with an AtomicReference that starts as null, so a pending value can be set
 * or swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingValueHolder {
    public final ValueSource source;
    public final AtomicReference pending;

    public PendingValueHolder(ValueSource valueSource) {
        this.source = valueSource;
        this.pending = new AtomicReference(null);
    }
}
