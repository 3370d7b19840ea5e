package unnamed;

import java.util.Comparator;

/**
 * Stands in for the list widget's order of prefetch tasks: used ones first, immediate ones first,
 * then the faster view, then the nearer item.
 */
public final class PrefetchComparator implements Comparator {
    public final int kind;

    public PrefetchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        PrefetchItem lhs = (PrefetchItem) first;
        PrefetchItem rhs = (PrefetchItem) second;
        if ((lhs.view == null) != (rhs.view == null)) {
            return lhs.view == null ? 1 : -1;
        }
        if (lhs.immediate != rhs.immediate) {
            return lhs.immediate ? -1 : 1;
        }
        int byVelocity = rhs.distance - lhs.distance;
        if (byVelocity != 0) {
            return byVelocity;
        }
        return lhs.offset - rhs.offset;
    }
}
