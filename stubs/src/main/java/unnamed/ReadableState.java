package unnamed;

/** Stands in for Compose's State (read side). */
public interface ReadableState<T> extends vj4<T> {
    @Override
    T getValue();
}
