package unnamed;

/** Stands in for Compose's MutableIntState under a file-given name; SnapshotIntState implements it. */
public interface IntState extends MutableIntState {
    /** The value, boxed. */
    default Integer current() {
        return getIntValue();
    }
}
