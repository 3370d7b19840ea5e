package unnamed;

/**
 * Stands in for Compose's LazyGridInterval: a run of items' key lambda (index to key; null keeps
 * the index) and their composable content (scope, index); span and content type are not used.
 */
public final class IntervalItem {
    public final Object key;
    public final Object item;

    public IntervalItem(Object key, Object span, Object type, Object item) {
        this.key = key;
        this.item = item;
    }
}
