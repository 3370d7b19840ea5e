package unnamed;

/** Stands in for Material's SwipeToDismissBoxValue: where a swipe box rests. */
public enum SwipeValue {
    StartToEnd,
    EndToStart,
    Settled
}
