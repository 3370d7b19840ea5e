package unnamed

/** Stands in for the obfuscated flow that a DatabaseUpdater works on; callers use no members of it. */
interface iz4
