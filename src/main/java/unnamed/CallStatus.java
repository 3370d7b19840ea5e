package unnamed;

/** Where a call stands, from idle through dialing or ringing to active and ended. */
public enum CallStatus {
    IDLE,
    DIALING,
    RINGING,
    CONNECTING,
    ACTIVE,
    ENDED
}
