package unnamed

/** Stands in for the compiler's throw helper for an unmatched when under its obfuscated name. */
object y61 {
    @JvmStatic
    fun c(): Nothing = throw NoWhenBranchMatchedException()
}
