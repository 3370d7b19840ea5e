package unnamed;

/** Stands in for Compose's LazyItemScope under a file-given name: the scope a lazy list's item content receives. */
public interface LayoutScope {
}
