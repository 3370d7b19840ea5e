package unnamed;

import java.util.List;

/** Stands in for guava's Iterables.getLast. */
public final class QueueItems {
    private QueueItems() {
    }

    public static Object last(List items) {
        return items.get(items.size() - 1);
    }
}
