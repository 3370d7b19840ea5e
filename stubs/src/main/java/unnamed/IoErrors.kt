package unnamed

import java.io.IOException

/** Stands in for an IOException throw helper under a name some files give it. */
object IoErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IOException(message)
}
