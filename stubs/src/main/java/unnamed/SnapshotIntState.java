package unnamed;

/** The UI engine stand-in's int state (Compose's mutableIntStateOf). */
public final class SnapshotIntState extends SnapshotState<Integer> implements MutableIntState, IntState {
    public SnapshotIntState(int value) {
        super(value, e91.D0);
    }

    @Override
    public int getIntValue() {
        return getValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }
}
