/*
 * A value carrying a payload, an urgent flag and a priority, ordered by ascending priority.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
    public final ItemPayload payload;
    public final boolean urgent;
    public final int priority;

    public PrioritizedItem(int priority, ItemPayload payload, boolean urgent) {
        this.priority = priority;
        this.payload = payload;
        this.urgent = urgent;
    }

    @Override
    public final int compareTo(Object o) {
        // Only priority is compared, so urgent and payload never affect the order, and equal
        // priorities compare as 0.
        PrioritizedItem other = (PrioritizedItem) o;
        return this.priority - other.priority;
    }
}
