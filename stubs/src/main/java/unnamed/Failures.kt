/*
 * Every helper throws at once: wrap throws a RuntimeException keeping its cause; the argument,
 * require and reject ones throw IllegalArgumentException; the rest throw IllegalStateException.
 */
package unnamed

/** Stands in for the libraries' failure throw helpers under a name some files give them. */
object Failures {
    @JvmStatic
    fun reject(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun argumentFailed(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun argumentFailure(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun failState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun stateFailed(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun stateFailure(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun typeFailure(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fatalError(message: String): Nothing = throw IllegalStateException(message)

    /** Throws with [prefix] followed by [name]. */
    @JvmStatic
    fun raise(name: String?, prefix: String): Nothing = throw IllegalStateException(prefix + name)

    @JvmStatic
    fun wrap(message: String, cause: Throwable): Nothing = throw RuntimeException(message, cause)
}
