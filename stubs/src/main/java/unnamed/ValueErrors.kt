package unnamed

/** Stands in for an IllegalArgumentException throw helper under a name some files give it. */
object ValueErrors {
    /** Throws with [prefix] followed by [value]. */
    @JvmStatic
    fun illegalArgumentWith(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
}
