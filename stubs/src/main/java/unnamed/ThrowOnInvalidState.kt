package unnamed

/** Stands in for the compiler's throw helpers for impossible branches under a name some files give them. */
object ThrowOnInvalidState {
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun raise(): Nothing = throw NoWhenBranchMatchedException()
}
