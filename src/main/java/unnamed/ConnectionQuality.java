package unnamed;

/** How well the media link of a call is doing, judged from the peer connection's statistics. */
public enum ConnectionQuality {
    UNKNOWN,
    GOOD,
    POOR
}
