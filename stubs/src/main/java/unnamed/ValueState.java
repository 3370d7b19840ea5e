package unnamed;

/** Stands in for Compose's MutableState under a file-given name; SnapshotState implements it. */
public interface ValueState<T> extends MutableState<T> {
}
