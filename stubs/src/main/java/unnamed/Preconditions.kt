package unnamed

import android.util.Log

/** Stands in for the libraries' precondition throw helpers under a name some files give them. */
object Preconditions {
    @JvmStatic
    fun fail(): Nothing = throw IllegalStateException()

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun checkFailed(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun h(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun l(message: String): Nothing = throw IllegalArgumentException(message)

    /** Throws with the four parts joined and [last] appended as a character. */
    @JvmStatic
    fun throwWithMessage(a: String, b: String?, c: String, d: String?, last: Int): Nothing =
        throw IllegalArgumentException(a + b + c + d + last.toChar())

    /** Logs a value that a parser could not use; the caller goes on without it. */
    @JvmStatic
    fun reportInvalid(value: String) {
        Log.w("Preconditions", "Invalid value: $value")
    }
}
