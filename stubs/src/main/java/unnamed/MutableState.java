package unnamed;

/** Stands in for Compose's MutableState under its plain name; SnapshotState implements it. */
public interface MutableState<T> extends k13<T> {
}
