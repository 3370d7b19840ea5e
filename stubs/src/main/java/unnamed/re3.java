package unnamed;

/** Stands in for Compose's snapshot mutable state implementation type; SnapshotState implements it. */
public interface re3<T> extends MutableState<T> {
}
