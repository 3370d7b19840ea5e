package unnamed

/*
 * What EventListener's callbacks take: a chat event and a connection status. Nothing in the first
 * commit makes either or implements EventListener.
 */

/** A chat event. */
class ChatEvent

/** A connection status. */
class ConnectionStatus
