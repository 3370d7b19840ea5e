package unnamed;

/** Stands in for Compose's state factory functions under a file-given name. */
public final class StateFactory {
    private StateFactory() {
    }

    public static <T> SnapshotState<T> mutableStateOf(T value) {
        return new SnapshotState<>(value, e91.D0);
    }

    public static <T> SnapshotState<T> mutableStateOf(T value, e91 policy) {
        return new SnapshotState<>(value, policy);
    }

    public static <T> SnapshotState<T> create(T value, e91 policy) {
        return new SnapshotState<>(value, policy);
    }
}
