package unnamed;

/**
 * Stands in for Material 3's SwipeToDismissBoxState: the direction of the current swipe (a), kept
 * in a state so that readers recompose when it changes. Nothing drags it.
 */
public final class fp4 {
    private final SnapshotState<gp4> direction;

    public fp4(gp4 initial) {
        this.direction = gs2.M(initial);
    }

    public gp4 a() {
        return direction.getValue();
    }
}
