package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's LazyGridIntervalContent: the grid's item runs, added by its content block. */
public final class IntervalScope {
    public final Intervals intervals = new Intervals();

    /** Stands in for MutableIntervalList: the runs in order, each with its size. */
    public static final class Intervals {
        final List<Integer> sizes = new ArrayList<>();
        final List<IntervalItem> items = new ArrayList<>();

        public void addInterval(int size, IntervalItem item) {
            if (size > 0) {
                sizes.add(size);
                items.add(item);
            }
        }
    }
}
