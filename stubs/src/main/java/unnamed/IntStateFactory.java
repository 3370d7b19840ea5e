package unnamed;

/** Stands in for Compose's int state factory under a file-given name. */
public final class IntStateFactory {
    private IntStateFactory() {
    }

    public static SnapshotIntState create(int value) {
        return new SnapshotIntState(value);
    }

    public static SnapshotIntState mutableIntState(int value) {
        return new SnapshotIntState(value);
    }

    public static SnapshotIntState mutableIntStateOf(int value) {
        return new SnapshotIntState(value);
    }
}
