package unnamed;

/**
 * Single-method contract that yields an Iterable for a given component.
 */
public interface IterableProvider {

    Iterable iterate(Object component);
}
