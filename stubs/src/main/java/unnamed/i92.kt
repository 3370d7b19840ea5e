package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/** Stands in for kotlin.reflect.KClass under its obfuscated name; the stdlib's ClassReference does the work. */
class i92(override val jClass: Class<*>) : KClass<Any> by ClassReference(jClass), v92 {
    /** The simple name, or null for an anonymous class. */
    fun j(): String? = simpleName

    fun qualifiedName(): String? = qualifiedName

    override fun equals(other: Any?): Boolean = other is i92 && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "class " + jClass.name
}
