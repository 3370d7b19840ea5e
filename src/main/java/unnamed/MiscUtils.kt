/*
 * Holds unrelated top-level helpers that share no state with each other. Some rebuild type objects
 * with new arguments or annotations. Others run code inside a snapshot with an observer installed
 * and always restore the previous state in finally blocks. Others binary-search a list of ce3
 * ranges by offset, line or y, read extension fields, follow the Set equals and hashCode rules,
 * compute Opus packet durations, build audio chunk buffers and draw text layers.
 */
@file:JvmName("MiscUtils")

package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.SortedSet

@JvmField
var primaryHolder: ValueHolder? = null

@JvmField
var secondaryHolder: ValueHolder? = null

fun withArguments(
    t: zc4,
    newArguments: List<*>,
    newAttributes: a25
): zc4 {
    return when {
        // The attributes are compared by identity, so equal but distinct attribute objects still
        // lead to a rebuild.
        newArguments.isEmpty() && newAttributes === t.L() -> t
        newArguments.isEmpty() -> t.x0_2(newAttributes)
        // An nd1 is rebuilt from its own fields with only the argument list swapped in.
        t is nd1 -> nd1(
            t.Y,
            t.Z,
            t.e0,
            newArguments,
            t.g0,
            *t.h0
        )
        else -> hs2.b0(
            newAttributes,
            t.Q(),
            newArguments,
            t.T()
        )
    }
}

fun createTypedRef(type: md2): zc4? {
    // A non-zc4 result is reported through Errors.fail, and null is returned only if that call
    // comes back.
    return when (val unwrapped = type.j0()) {
        is zc4 -> unwrapped
        else -> {
            Errors.fail(type, "This is should be simple type: ")
            null
        }
    }
}

fun substituteWithAnnotations(
    descriptor: md2,
    newArguments: List<*>,
    newAnnotations: vf?,
    changeMask: Int
): md2? {
    // Bit 2 of changeMask keeps the descriptor's own annotations and ignores newAnnotations.
    val actualAnnotations = if ((changeMask and 2) != 0) {
        descriptor.annotations
    } else {
        newAnnotations
    }

    // A rebuild happens only when the arguments are non-empty and a different list instance, or
    // the annotations differ by identity; otherwise the same descriptor comes back.
    return when {
        (newArguments.isNotEmpty() && newArguments !== descriptor.E()) ||
                actualAnnotations !== descriptor.annotations -> {

            val merged = bo2.H(
                descriptor.L(),
                if (actualAnnotations is xh1 && actualAnnotations.isEmpty()) jx.Z else actualAnnotations
            )

            // A wi1 has two bounds, Y and Z; each one gets the same arguments and merged
            // attributes, and hs2.y combines them again.
            when (val typeDescriptor = descriptor.j0()) {
                is wi1 -> hs2.y(
                    withArguments(typeDescriptor.Y, newArguments, merged),
                    withArguments(typeDescriptor.Z, newArguments, merged)
                )
                is zc4 -> withArguments(typeDescriptor, newArguments, merged)
                else -> {
                    ThrowOnInvalidState.fail()
                    null
                }
            }
        }
        else -> descriptor
    }
}

fun substituteDefaults(
    simpleType: zc4,
    arguments: List<*>?,
    annotations: a25?,
    changeMask: Int
): zc4 {
    return withArguments(
        simpleType,
        if ((changeMask and 1) != 0) simpleType.E() else arguments!!,
        if ((changeMask and 2) != 0) simpleType.L() else annotations!!
    )
}

fun af4?.detachSnapshotObserver(): af4 {
    // A matching h05 or i05 is reused by clearing its observer field. setSnapshotObserver later
    // puts the observer back when it receives the same object.
    if (this is h05 && this.t == v32.B()) {
        this.r = null
        return this
    }

    if (this is i05 && this.h == v32.B()) {
        this.g = null
        return this
    }

    // Otherwise a nested snapshot is created and entered with j(). setSnapshotObserver must later
    // undo this through af4.p and c().
    val nestedSnapshot = gf4.h(this, null, false)
    nestedSnapshot.j()
    return nestedSnapshot
}

fun runInSnapshot(action: ro1, block: to1?): Any? {
    if (block == null) {
        // With no block there is nothing to observe, so action runs in the current context.
        return action.o()
    }

    val currentSnapshot = gf4.a.o() as af4?

    if (currentSnapshot is h05 && currentSnapshot.t == v32.B()) {
        val previousObserver = currentSnapshot.r
        val previousReadObserver = currentSnapshot.s

        // The observer chained by gf4.l runs for the duration of action. The finally block puts
        // back both saved fields even when action throws.
        return try {
            currentSnapshot.r = gf4.l(block, previousObserver, true)
            currentSnapshot.s = previousReadObserver
            action.o()
        } finally {
            currentSnapshot.r = previousObserver
            currentSnapshot.s = previousReadObserver
        }
    }

    // A j13 or a missing snapshot gets a new h05 built around block; any other snapshot makes a
    // child through t(block).
    val newSnapshot = if (currentSnapshot != null && currentSnapshot !is j13) {
        currentSnapshot.t(block)
    } else {
        h05(
            currentSnapshot as? j13,
            block,
            null,
            true,
            false
        )
    }

    // The order matters: the previous snapshot is restored by af4.p before c() is called on the
    // new one, and both happen even if action throws.
    return try {
        val previousSnapshot = newSnapshot.j()
        try {
            action.o()
        } finally {
            af4.p(previousSnapshot)
        }
    } finally {
        newSnapshot.c()
    }
}

fun setSnapshotObserver(original: af4?, snapshot: af4, observer: to1?) {
    // The same object means detachSnapshotObserver reused a transparent snapshot, so only its
    // observer field is restored.
    if (original === snapshot) {
        when (original) {
            is h05 -> {
                original.r = observer
            }
            is i05 -> {
                original.g = observer
            }
            else -> Errors.fail(original, "Non-transparent snapshot was reused: ")
        }
    } else {
        af4.p(original)
        snapshot.c()
    }
}

fun currentSnapshotOrNull(): af4? = gf4.a.o() as af4?

suspend fun q64.scrollByOffset(value: Float): Float {
    // The result is the X field of the ew3 holder handed to x54, read after e returns.
    val consumed = ew3()
    e(s13.Default, x54(consumed, value, null))
    return consumed.X
}

suspend fun invokeWithDefaultCallback(target: bl3, value: String) {
    target.a(value, f53(14))
}

fun nz0.findFirstNodeOfKind(mask: Int): ny2? {
    var node = (this as ny2).X.g0

    // If the first node's e0 has none of the mask bits, the walk is skipped and null is returned.
    if (node == null || (node.e0 and mask) == 0) {
        return null
    }

    while (node != null) {
        val nodeKindSet = node.Z
        // Bit 2 ends the search before the mask test. For example, with mask 4, a node whose Z is
        // 6 returns null rather than the node.
        if ((nodeKindSet and 2) != 0) {
            return null
        }
        if ((nodeKindSet and mask) != 0) {
            return node
        }
        node = node.g0
    }

    return null
}

fun mapTypeParameters(from: vy2, to: vy2): lj4 {
    from.v0().size
    to.v0().size
    // zip pairs the two lists by position and drops the extra entries of the longer one; toMap
    // keeps the last value for a repeated key.
    val keys = from.v0().map { it.v() }
    val values = to.v0().map { c35(1, it.d0()) }
    val map = keys.zip(values).toMap()
    return lj4(map, 1)
}

fun withFilter(set: Set<*>, predicate: zl3): sa4 {
    if (set is SortedSet<*>) {
        // An existing sa4 wrapper is not nested. Its filter Y and the new predicate are joined in
        // am3 over its source X, and sorted sets stay sorted through ta4.
        if (set is sa4) {
            val existingFilter = set.Y
            val composites = arrayOf(existingFilter, predicate)
            val compositeFilter = am3(composites.asList())
            val source = set.X as SortedSet<*>
            return ta4(source, compositeFilter)
        }
        return ta4(set, predicate)
    }
    if (set is sa4) {
        val existingFilter = set.Y
        val composites = arrayOf(existingFilter, predicate)
        val compositeFilter = am3(composites.asList())
        val source = set.X as Set<*>
        return sa4(source, compositeFilter)
    }
    return sa4(set, predicate)
}

fun Set<*>.setEquals(other: Any?): Boolean {
    if (this === other) return true

    return if (other is Set<*>) {
        // containsAll can throw for sets that reject null or foreign element types; such sets are
        // treated as unequal.
        try {
            size == other.size && containsAll(other)
        } catch (e: NullPointerException) {
            false
        } catch (e: ClassCastException) {
            false
        }
    } else {
        false
    }
}

fun Set<*>.computeSetHashCode(): Int {
    var hashCode = 0
    // Null elements count as 0, and the sum wraps on overflow. This keeps equal sets with equal
    // hash codes: {1, 2} gives 3 in any iteration order.
    for (element in this) {
        val elementHash = element?.hashCode() ?: 0
        hashCode += elementHash
    }
    return hashCode
}

// Извлекает 5 бит хеша, начиная с заданного сдвига
fun hashFragment(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

fun findAnnotation(annotations: Array<Annotation>, fqName: vn1): kw3? {
    // Only the first match is wrapped in kw3; null means no annotation matched.
    val annotation = annotations.firstOrNull {
        jw3.a(fg5.z(fg5.w(it))).b() == fqName
    }
    return if (annotation != null) kw3(annotation) else null
}

fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<kw3> {
    val list = ArrayList<kw3>(annotations.size)
    for (annotation in annotations) {
        list.add(kw3(annotation))
    }
    return list
}

/**
 * The ranges must be sorted and must not overlap; each covers [b, c). A hit returns its index, and
 * a miss returns -(insertion point + 1). For [0,5) and [5,9), offset 7 returns 1 and offset 9
 * returns -3.
 */
fun findIndexByOffset(offset: Int, infos: List<*>): Int {
    var high = infos.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val info = infos[mid] as ce3
        val comparison = if (info.b > offset) {
            1
        } else if (info.c <= offset) {
            -1
        } else {
            0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

/**
 * This is the same search as findIndexByOffset, over line ranges [d, e).
 */
fun findIndexByLine(line: Int, infos: ArrayList<*>): Int {
    var high = infos.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val info = infos[mid] as ce3
        val comparison = if (info.d > line) {
            1
        } else if (info.e <= line) {
            -1
        } else {
            0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

fun findIndexByY(infos: ArrayList<*>, y: Float): Int {
    // y at or below 0 clamps to the first index and y at or past the last g clamps to the last
    // index; an empty list throws from last() unless y <= 0.
    if (y <= 0.0f) {
        return 0
    }
    if (y >= (infos.last() as ce3).g) {
        return infos.size - 1
    }
    var high = infos.size - 1
    var low = 0
    while (low <= high) {
        val mid = (low + high) ushr 1
        val info = infos[mid] as ce3
        val comparison = if (info.f > y) {
            1
        } else if (info.g <= y) {
            -1
        } else {
            0
        }
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    return -(low + 1)
}

fun forEachInRange(infos: ArrayList<*>, range: Long, action: to1) {
    // The walk starts at the range found for yv4.f(range) and stops at the first info whose b
    // reaches yv4.e(range).
    var index = findIndexByOffset(yv4.f(range), infos)
    val size = infos.size
    while (index < size) {
        val info = infos[index] as ce3
        if (info.b >= yv4.e(range)) {
            break
        }
        // Empty ranges, where b equals c, are skipped.
        if (info.b != info.c) {
            action.f(info)
        }
        index++
    }
}

fun getFieldOrNull(message: er1, field: gr1): Any? {
    // A field reported absent by j returns null rather than calling i.
    return if (message.j(field)) message.i(field) else null
}

fun getRepeatedFieldAt(message: er1, field: gr1, index: Int): Any? {
    message.m(field)
    val extensions = message.X
    val descriptor = field.d
    val fields = extensions.a
    if (descriptor.Z) {
        val fieldList = fields.get(descriptor)
        // A missing list counts as size 0, so any non-negative index on it returns null rather
        // than throwing.
        val fieldCount = if (fieldList == null) 0 else (fieldList as List<*>).size
        if (index < fieldCount) {
            message.m(field)
            if (descriptor.Z) {
                val values = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
                return field.a((values as List<*>)[index])
            }
            Preconditions.illegalArgument("getRepeatedField() can only be called on repeated fields.")
        }
        return null
    }
    Preconditions.illegalArgument("getRepeatedField() can only be called on repeated fields.")
    return null
}

fun describeUseCases(flags: Int): String {
    // The names are joined with "|" in a fixed order, whatever the bit order. Flags 5 give
    // "IMAGE_CAPTURE|PREVIEW" and 0 gives an empty string.
    val names = ArrayList<String>()
    if ((flags and 4) != 0) {
        names.add("IMAGE_CAPTURE")
    }
    if ((flags and 1) != 0) {
        names.add("PREVIEW")
    }
    if ((flags and 2) != 0) {
        names.add("VIDEO_CAPTURE")
    }
    return names.joinToString("|")
}

// Длительность пакета по байту TOC в микросекундах: число кадров × длительность кадра
fun getOpusPacketDurationUs(toc: Byte, nextByte: Byte): Long {
    val tocValue = toc.toInt() and 0xFF
    val frameCountCode = toc.toInt() and 3
    // Code 0 means one frame, codes 1 and 2 mean two frames, and code 3 takes the count from the
    // low 6 bits of nextByte.
    val frameCount = when (frameCountCode) {
        0 -> 1
        1, 2 -> 2
        else -> nextByte.toInt() and 0x3F
    }
    // config is the top 5 bits of the TOC byte. For example, 0xFC gives config 31 and code 0, so
    // 2500 shl 3 = 20000 µs for one frame.
    val config = tocValue shr 3
    val configLowBits = config and 3
    val frameDuration = when {
        // Configs 16 and up give 2500, 5000, 10000 or 20000 µs. Configs 12 to 15 give 10000 or
        // 20000 by bit 0. Lower configs give 10000, 20000 or 40000, or 60000 when the low bits are
        // 3.
        config >= 16 -> 2500 shl configLowBits
        config >= 12 -> 10000 shl (config and 1)
        configLowBits == 3 -> 60000
        else -> 10000 shl configLowBits
    }
    return frameCount.toLong() * frameDuration
}

fun Set<*>?.combineWith(other: k02?): ra4? {
    // A null receiver is reported as "set1" and a null other as "set2"; null is returned only if
    // NullChecks.fail comes back.
    if (this != null) {
        if (other != null) {
            return ra4(this, other)
        }
        NullChecks.fail("set2")
        return null
    }
    NullChecks.fail("set1")
    return null
}

fun qs2.toLayoutResult(): w24? {
    // The safe cast returns null when p() is not a w24.
    return p() as? w24
}

fun w24?.getValueOrZero(): Float {
    return this?.a ?: 0.0f
}

fun drawLayerContent(drawScope: w50, layoutInfo: pv4) {
    val paint = layoutInfo.b
    val clipText = layoutInfo.d()
    val style = layoutInfo.a

    // The layer and clip are used only when layoutInfo.d() is true and style.f is not 3.
    val useLayer = clipText && style.f != 3

    if (useLayer) {
        val size = layoutInfo.c
        // The packed size is split into its high and low 32-bit halves to build the rect from the
        // origin.
        val rect = dp2.f(0L, do2.b((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
        drawScope.e()
        w50.s(drawScope, rect)
    }

    val spanStyle = style.b.a
    // Null span fields fall back to fixed defaults, so the d03 calls never receive null.
    val decoration = spanStyle.m ?: rr4.b
    val foreground = spanStyle.a
    val shadow = spanStyle.n ?: gb4.d
    val drawStyle = spanStyle.p ?: vh1.a

    try {
        val brush = foreground.c()
        if (brush != null) {
            d03.h(
                paint,
                drawScope,
                brush,
                if (foreground !== zu4.a) foreground.a() else 1.0f,
                shadow,
                decoration,
                drawStyle
            )
        } else {
            val color = if (foreground !== zu4.a) foreground.b() else ii0.b
            d03.g(paint, drawScope, color, shadow, decoration, drawStyle)
        }
    } finally {
        // r() runs only when e() ran above, so the two stay paired even if drawing throws.
        if (useLayer) {
            drawScope.r()
        }
    }
}

fun createAudioChunks(data: ByteArray): ArrayList<ByteArray> {
    // Байты 10–11 (little-endian) — число отсчётов при 48 кГц, переводим в наносекунды
    val durationNs =
        (((data[11].toInt() and 0xFF) shl 8) or (data[10].toInt() and 0xFF)) * 1_000_000_000L / 48000L

    // The output holds three entries in a fixed order: data itself, then the duration, then the
    // constant, each constant written as an 8-byte native-order long.
    val mediaData = ArrayList<ByteArray>(3)
    mediaData.add(data)
    mediaData.add(
        ByteBuffer.allocate(8)
            .order(ByteOrder.nativeOrder())
            .putLong(durationNs)
            .array()
    )
    mediaData.add(
        ByteBuffer.allocate(8)
            .order(ByteOrder.nativeOrder())
            .putLong(80_000_000L)
            .array()
    )
    return mediaData
}
