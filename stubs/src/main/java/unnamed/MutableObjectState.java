package unnamed;

/** Stands in for Compose's MutableState of an object under a file-given name. */
public interface MutableObjectState<T> extends MutableState<T> {
}
