package unnamed;

/** Stands in for Compose's MutableState under its plain name; SnapshotState implements it. */
public interface MutableState extends k13 {
}
