package unnamed

/** Stands in for a NoSuchElementException throw helper under its obfuscated name. */
object b34 {
    @JvmStatic
    fun g(message: String?): Nothing = throw NoSuchElementException(message)
}
