package unnamed

/*
 * What CallStates reads (nothing in the first commit makes any of these, and nothing calls
 * CallStates): a connection's state, a relay transport and CallStates' logger.
 */

/** A connection's state: its phase, its session and the transport it runs over. */
class ConnectionState(@JvmField val phase: Phase, @JvmField val session: Session, @JvmField val transport: Any?) {
    /** In CallStates' order: not connected, connected, connected through a relay. */
    enum class Phase { DISCONNECTED, CONNECTED, RELAYED }

    /** The session's last error, null while it has none. */
    class Session(@JvmField val error: Throwable?)
}

/** A transport through a relay: a relayed connection is ready only over one. */
class RelayTransport

/** CallStates' logger; nothing is logged through it. */
class StateLogger
