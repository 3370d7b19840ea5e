/*
 * Three swipe states: moving start to end, moving end to start, or settled.
 */
package unnamed;

public enum SwipeDirection {
    StartToEnd,
    EndToStart,
    Settled,
}
