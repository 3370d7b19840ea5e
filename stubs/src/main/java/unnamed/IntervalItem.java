package unnamed;

/**
 * Stands in for Compose's LazyGridInterval: a run of items' key (index to key; null keeps the
 * index), span and content type lambdas and their composable content (scope, index).
 */
public final class IntervalItem {
    public final Object key;
    public final Object span;
    public final Object type;
    public final Object item;

    public IntervalItem(Object key, Object span, Object type, Object item) {
        this.key = key;
        this.span = span;
        this.type = type;
        this.item = item;
    }
}
