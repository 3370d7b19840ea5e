package unnamed;

/**
 * Stands in for Material's SwipeToDismissBoxState under a file-given name: the value the box rests
 * at, which a swipe moves only when confirmValueChange accepts it.
 */
public final class CombinedClickHandler {
    private final DbTransaction confirmValueChange;
    private final SnapshotState<Object> value = gs2.M(SwipeValue.Settled);

    public CombinedClickHandler(DbTransaction confirmValueChange) {
        this.confirmValueChange = confirmValueChange;
    }

    public SwipeValue getCurrentValue() {
        return (SwipeValue) value.getValue();
    }

    /** A swipe to target: the box stays there if confirmValueChange accepts it, else it springs back. */
    public void swipe(SwipeValue target) {
        if (Boolean.TRUE.equals(confirmValueChange.invoke(target))) {
            value.setValue(target);
        }
    }
}
