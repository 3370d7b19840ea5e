package unnamed;

/** Stands in for Compose's SnapshotMutableLongState (mutableLongStateOf): j reads the value. */
public final class pe3 extends SnapshotState<Long> {
    public pe3(long value) {
        super(value, e91.D0);
    }

    public long j() {
        return getValue();
    }
}
