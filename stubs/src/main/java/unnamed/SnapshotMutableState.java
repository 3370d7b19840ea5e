package unnamed;

/** Stands in for Compose's SnapshotMutableState; SnapshotState implements it. */
public interface SnapshotMutableState<T> extends MutableState<T> {
}
