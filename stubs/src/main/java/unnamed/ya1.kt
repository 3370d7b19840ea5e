package unnamed

import java.io.Serializable

/** Stands in for kotlin.collections.EmptyList under its obfuscated name: X is the empty list. */
class ya1 private constructor() : List<Nothing> by emptyList(), RandomAccess, Serializable {
    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"

    companion object {
        @JvmField
        val X = ya1()
    }
}
