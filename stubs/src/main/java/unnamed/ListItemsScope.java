package unnamed;

/** Stands in for Compose's LazyListScope under another file-given name; see {@link LazyListScope}. */
public interface ListItemsScope {
    void items(int count, Object key, Object contentType, Object itemContent);
}
