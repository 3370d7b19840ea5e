package unnamed

/** Stands in for the libraries' failure helpers under a name some files give them. */
object ErrorReporter {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** Throws with [prefix] followed by [value]. */
    @JvmStatic
    fun failFor(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic
    fun failWithParts(a: String, b: Any?, c: String, d: Any?): Nothing = throw IllegalStateException(a + b + c + d)
}
