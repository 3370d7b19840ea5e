package unnamed

/** Stands in for a null-check throw helper under a name some files give it: the message names what was null. */
object NullChecks {
    @JvmStatic
    fun fail(name: String): Nothing = throw NullPointerException(name)
}
