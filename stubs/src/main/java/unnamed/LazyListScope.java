package unnamed;

/**
 * Stands in for Compose's LazyListScope (the receiver of a lazy list's content) under a
 * file-given name: items adds count items with their key and content-type functions (either may
 * be null) and a composable item content taking the item scope and the index.
 */
public interface LazyListScope {
    void items(int count, Object key, Object contentType, Object itemContent);
}
