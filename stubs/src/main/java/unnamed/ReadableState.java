package unnamed;

/** Stands in for Compose's State (read side). */
public interface ReadableState<T> {
    T getValue();
}
