package unnamed;

/** Stands in for LazyVerticalGrid's GridCells under a file-given name; the columns are not laid out. */
public final class LayoutBuilder {
}
