package unnamed;

/** Stands in for Compose's MutableState as the animation files name it; SnapshotState implements it. */
public interface MutableValueState<T> extends ListState, MutableState<T> {
    @Override
    T getValue();
}
