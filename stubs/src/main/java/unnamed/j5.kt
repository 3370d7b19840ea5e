package unnamed

/** Stands in for the libraries' throw helpers merged under one obfuscated name. */
object j5 {
    @JvmStatic
    fun h(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun l(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun f(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun e(): Nothing = throw ConcurrentModificationException()
}
