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

    /** The collections library's null-safe equality. */
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean equalsNullable(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
