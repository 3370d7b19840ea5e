package unnamed;

/** Stands in for Compose's State (read side) under the original build's name. */
public interface vj4<T> {
    T getValue();
}
