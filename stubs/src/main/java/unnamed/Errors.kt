package unnamed

/** Stands in for the Kotlin runtime's throw helpers (Intrinsics-style) under a name some files give them. */
object Errors {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    /** Throws with [prefix] followed by [value]. */
    @JvmStatic
    fun fail(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic
    fun failWithCause(prefix: String, name: String?, cause: Throwable): Nothing =
        throw RuntimeException(prefix + name, cause)

    /** Throws with the message [prefix] + [value] + [suffix]. */
    @JvmStatic
    fun failAround(value: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalArgumentException(prefix + value + suffix)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpectedCase(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
