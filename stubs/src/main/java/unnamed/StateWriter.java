package unnamed;

/** Stands in for a state's write side under a file-given name; SnapshotState implements it. */
public interface StateWriter<T> {
    void setValue(T value);
}
