package unnamed

import java.io.Serializable

/** Stands in for kotlin.collections.EmptyList under a name some files give it: INSTANCE is the empty list. */
class EmptyListValue private constructor() : List<Nothing> by emptyList(), RandomAccess, Serializable {
    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()

    override fun hashCode(): Int = 1

    override fun toString(): String = "[]"

    companion object {
        @JvmField
        val INSTANCE = EmptyListValue()
    }
}
