package unnamed;

/** Snap settings of a stepped snapper: the current step offset, the forward flag and the step size. */
public final class SnapState {
    public final int offset;
    public final ReadableState forwardState;
    private final int stepSize;

    public SnapState(int offset, ReadableState forwardState, int stepSize) {
        this.offset = offset;
        this.forwardState = forwardState;
        this.stepSize = stepSize;
    }

    public int stepSize() {
        return stepSize;
    }
}
