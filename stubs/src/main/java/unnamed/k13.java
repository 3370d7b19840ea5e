package unnamed;

/** Stands in for Compose's MutableState under the original build's name. */
public interface k13<T> extends ReadableState<T> {
    @Override
    T getValue();

    void setValue(T value);
}
