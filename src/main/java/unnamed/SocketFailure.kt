package unnamed

/** Reported on SocketManager.failureChannel when something is to be sent while the socket is down. */
class SocketFailure
