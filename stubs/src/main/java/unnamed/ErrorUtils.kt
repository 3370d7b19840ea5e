package unnamed

/** Stands in for the Kotlin runtime's throw helpers under a name some files give them. */
object ErrorUtils {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwUnsupportedOperation(): Nothing = throw UnsupportedOperationException()

    @JvmStatic
    fun throwIndexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
