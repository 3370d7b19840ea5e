package unnamed;

/**
 * Stands in for Compose's InfiniteTransition.TransitionAnimationState: the animated value's state
 * (e0). Nothing is drawn, so the infinite animation is not run: the value rests at its initial one.
 */
public final class c12 {
    public final SnapshotState<Object> e0;

    public c12(Object initialValue) {
        this.e0 = new SnapshotState<>(initialValue, null);
    }
}
