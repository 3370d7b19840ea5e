package unnamed;

/** Stands in for Compose's LazyListMeasuredItemProvider: makes a lazy list's measured items. */
public interface fi2 {
}
