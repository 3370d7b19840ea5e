// Stands in for library internals that AppUtilKt calls under the original build's obfuscated
// names: Compose's text layout helpers (layout result, bidi runs, caret positions, segment
// finder), Material's divider colours, media3's projection mesh, OkHttp's status line and
// protocol, kotlin-reflect's descriptors and kotlin's sequence operations that its type-parameter
// walk uses, a frame-clock key, and small records.
@file:Suppress("ClassName", "FunctionName")

package unnamed

import android.text.Layout
import java.text.Bidi
import java.util.concurrent.ConcurrentHashMap

/** Material's divider/list colours: five colours, copied with the given ones where specified. */
class ky4(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long
) {
    fun a(a: Long, b: Long, c: Long, d: Long, e: Long): ky4 = ky4(
        if (a != ii0.g) a else this.a, if (b != ii0.g) b else this.b, if (c != ii0.g) c else this.c,
        if (d != ii0.g) d else this.d, if (e != ii0.g) e else this.e
    )
}

/** Compose's TextLayout: the platform layout (e) and a line's end (f). */
class nv4(@JvmField val e: Layout) {
    fun f(line: Int): Int = e.getLineEnd(line)
}

/** Compose's LayoutHelper: paragraphs of a layout (X) and their bidi. */
class ok2(@JvmField val X: Any) {
    private val layout: Layout get() = X as Layout

    /** The paragraph that holds offset. */
    fun H(offset: Int, upstream: Boolean): Int {
        val text = layout.text
        var paragraph = 0
        for (i in 0 until Math.min(offset, text.length)) {
            if (text[i] == '\n') paragraph++
        }
        return paragraph
    }

    /** The start offset of a paragraph. */
    fun I(paragraph: Int): Int {
        val text = layout.text
        var count = 0
        for (i in text.indices) {
            if (count == paragraph) return i
            if (text[i] == '\n') count++
        }
        return text.length
    }

    /** The paragraph's bidi, or null when it is all left to right. */
    fun k(paragraph: Int): Bidi? {
        val text = layout.text.toString()
        val start = I(paragraph)
        var end = text.indexOf('\n', start)
        if (end < 0) end = text.length
        val bidi = Bidi(text.substring(start, end), Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT)
        return if (bidi.isLeftToRight) null else bidi
    }
}

/** Compose's horizontal caret positions of a text layout. */
class kv1(private val result: nv4) {
    fun a(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float =
        if (primary) result.e.getPrimaryHorizontal(offset) else result.e.getSecondaryHorizontal(offset)
}

/** Compose's segment finder: next and previous segment boundaries (characters here). */
open class f84(private val length: Int) {
    /** The end of the segment at offset. */
    open fun g(offset: Int): Int = if (offset < length) offset + 1 else -1

    /** The start of the segment before offset. */
    open fun f(offset: Int): Int = if (offset > 0) offset - 1 else -1

    /** The next segment start after offset. */
    open fun c(offset: Int): Int = if (offset < length) offset + 1 else -1

    /** The previous segment end before offset. */
    open fun e(offset: Int): Int = if (offset > 0) offset - 1 else -1
}

/** A two-argument predicate (Function2) under its obfuscated name. */
fun interface i0 : hp1

/** A bidi run: start, end and direction. */
class ge2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Boolean)

/** media3's projection Mesh: its sub-meshes. */
class oo3(@JvmField val a: Array<eh?>)

/** A list of active entries. */
class le4 : ArrayList<Any?>()

/** An entry that may be the removed marker rv2.b. */
interface sv2

/** The removed-entry marker. */
object rv2 {
    @JvmField
    val b: sv2 = object : sv2 {}
}

/** Compose's MonotonicFrameClock. */
interface az2

/** A coroutine context read by key (R is get). */
interface ks0 {
    fun R(key: Any?): Any?
}

/** Keys of context elements. */
object h24 {
    /** MonotonicFrameClock's key. */
    @JvmField
    val n0: Any = "MonotonicFrameClock"
}

/** OkHttp's Protocol. */
enum class jr3 { HTTP_1_0, HTTP_1_1 }

/** OkHttp's StatusLine. */
class fh0(@JvmField val a: jr3, @JvmField val b: Int, @JvmField val c: String)

/** kotlin-reflect's DeclarationDescriptor: its container (j_2). */
interface qu0 {
    fun j_2(): qu0?
}

/** kotlin-reflect's ClassifierDescriptorWithTypeParameters. */
interface yg0 : qu0 {
    /** The declared type parameters. */
    fun v0(): List<Any?>

    /** Whether it is an inner class. */
    fun g(): Boolean
}

/** kotlin-reflect's CallableDescriptor: its type parameters. */
interface xz : qu0 {
    fun typeParameters(): List<Any?>
}

/** kotlin-reflect's ConstructorDescriptor. */
interface ConstructorDescriptorMarker : xz

/** kotlin-reflect's ClassifierDescriptor: its type constructor. */
interface xg0 : qu0 {
    fun v(): d25?
}

/** kotlin-reflect's ClassDescriptor. */
interface vy2 : xg0

/** kotlin-reflect's TypeConstructor: its parameters. */
interface d25 {
    fun a(): List<Any?>
}

/** kotlin-reflect's TypeParameterDescriptor. */
interface w25 : qu0

/** kotlin-reflect's CapturedTypeParameterDescriptor: an outer parameter seen from a class. */
class b70(original: w25, @JvmField val declaration: yg0, declaredCount: Int) : w25 {
    override fun j_2(): qu0? = declaration
}

/** kotlin-reflect's KotlinType: its arguments (E). */
interface zc4 {
    fun E(): List<Any?>
}

/** kotlin-reflect's PossiblyInnerType. */
class zh(@JvmField val a: yg0, @JvmField val b: List<Any?>, @JvmField val c: zh?)

/** kotlin-reflect's ErrorUtils: stand-in descriptors are never error types. */
object qd1 {
    @JvmStatic
    fun f(descriptor: Any?): Boolean = false
}

/** kotlin-reflect's assertion that a mismatched classifier is local; nothing to check here. */
object z01 {
    @JvmStatic
    fun o(descriptor: Any?) {
    }
}

/** The functions the type-parameter walk passes to its sequences. */
class a35 private constructor(private val kind: Int) : to1 {
    override fun f(p1: Any?): Any? = when (kind) {
        0 -> p1 !is ConstructorDescriptorMarker
        else -> (p1 as xz).typeParameters().asSequence()
    }

    companion object {
        /** Keeps what is not a constructor. */
        @JvmField
        val Z = a35(0)

        /** A callable's type parameters. */
        @JvmField
        val e0 = a35(1)
    }
}

/** Whether a declaration is a callable. */
class ff4 private constructor() : to1 {
    override fun f(p1: Any?): Any? = p1 is xz

    companion object {
        @JvmField
        val G0 = ff4()
    }
}

/** A declaration's container. */
class v60 private constructor() : to1 {
    override fun f(p1: Any?): Any? = (p1 as qu0).j_2()

    companion object {
        @JvmField
        val v0 = v60()
    }
}

/** A sequence's iterator. */
class z94 private constructor() : to1 {
    override fun f(p1: Any?): Any? = (p1 as Sequence<*>).iterator()

    companion object {
        @JvmField
        val j0 = z94()
    }
}

/** kotlin's sequence operations. */
object w94 {
    /** generateSequence(seed, next). */
    @JvmStatic
    fun R(seed: Any?, next: to1): Sequence<Any?> = generateSequence(seed) { next.f(it) }

    /** drop(count). */
    @JvmStatic
    fun N(sequence: Sequence<Any?>, count: Int): t94 = DroppedSequence(sequence.drop(count))

    /** toList(). */
    @JvmStatic
    fun V(sequence: Sequence<Any?>): List<Any?> = sequence.toList()

    private class DroppedSequence(private val sequence: Sequence<Any?>) : t94 {
        override fun iterator(): Iterator<Any?> = sequence.iterator()

        override fun a(count: Int): t94 = DroppedSequence(sequence.take(count))
    }
}

/** kotlin's TakeWhileSequence. */
class b01(sequence: Sequence<Any?>, predicate: to1) : Sequence<Any?> by sequence.takeWhile({ predicate.f(it) == true })

/** kotlin's FilteringSequence. */
class zh1(sequence: Sequence<Any?>, sendWhen: Boolean, predicate: to1) :
    Sequence<Any?> by sequence.filter({ (predicate.f(it) == true) == sendWhen })

/** kotlin's FlatteningSequence. */
class vi1(sequence: Sequence<Any?>, transformer: to1, iterator: to1) :
    Sequence<Any?> by sequence.flatMap({ Sequence { iterator.f(transformer.f(it)) as Iterator<Any?> } })

/** kotlin-reflect's class-loader key of the module cache. */
class xb5(@JvmField val loader: ClassLoader?) {
    override fun equals(other: Any?): Boolean = other is xb5 && other.loader === loader

    override fun hashCode(): Int = System.identityHashCode(loader)
}

/** kotlin-reflect's module data of one class loader. */
class c11(@JvmField val key: xb5)

/** The module cache. */
object c52 {
    @JvmField
    val d = ConcurrentHashMap<xb5, c11>()
}

/** Creates module data for a class loader. */
object d11 {
    @JvmStatic
    fun f(key: xb5): c11 = c11(key)
}

/** kotlin's Result.Failure. */
class k04(@JvmField val a: Throwable)

/** A four-argument function (Function4) under its obfuscated name. */
interface kp1 : Function4<Any?, Any?, Any?, Any?, Any?>

/** Compose's UriHandler local's value. */
interface gl1

/** Platform composition locals. */
object tn0 {
    @JvmField
    val g = ok4 { null }
}

/** Compose's Offset helpers: x (f) and y (g) of a packed offset. */
object i83 {
    @JvmStatic
    fun f(packed: Long): Float = java.lang.Float.intBitsToFloat((packed ushr 32).toInt())

    @JvmStatic
    fun g(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
}

/** kotlin's collection helpers: q0 adds all elements of a collection to another. */
object hi0 {
    @JvmStatic
    fun q0(elements: Iterable<Any?>, destination: MutableCollection<Any?>): Boolean {
        var changed = false
        for (element in elements) {
            if (destination.add(element)) changed = true
        }
        return changed
    }
}
