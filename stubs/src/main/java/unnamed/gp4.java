package unnamed;

/** Stands in for Material 3's SwipeToDismissBoxValue: the way a swipe-to-dismiss box is swiped. */
public enum gp4 {
    StartToEnd,
    EndToStart,
    Settled
}
