package unnamed;

/** Stands in for Compose's state factory functions under a file-given name. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new SnapshotState(value, e91.D0);
    }
}
