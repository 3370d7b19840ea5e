package unnamed;

/**
 * Stands in for Compose's MutableFloatState under the original build's name: j reads the float
 * value, k writes it (a write recomposes the readers like any stand-in state).
 */
public final class ne3 extends SnapshotState<Float> {
    public ne3(float value) {
        super(value, e91.D0);
    }

    public float j() {
        return getValue();
    }

    public void k(float value) {
        setValue(value);
    }
}
