package unnamed;

/** Stands in for Compose's MutableState under a file-given name; SnapshotState implements it. */
public interface ChatScopeRef<T> extends MutableState<T> {
}
