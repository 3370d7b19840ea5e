package unnamed

/** Tells that a user's session on the socket ended; the part of ctxToken after the last ':' is the user id. */
class SessionEnd(val ctxToken: String?)
