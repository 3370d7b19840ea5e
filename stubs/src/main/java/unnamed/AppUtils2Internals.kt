// Stands in for library internals that AppUtils2 calls under file-given names: kotlinx.coroutines
// channels, shared flows, contexts and symbols (handed on to kotlinx), media3's bit reader and
// parser exception, OkHttp's handshake types, kotlin-reflect's FqName and DFS handler, and small
// singletons and lock objects.
package unnamed

import android.os.Handler
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

/** kotlinx's BufferOverflow under a file-given name. */
typealias OverflowStrategy = BufferOverflow

/** A kotlinx CoroutineContext under a file-given name. */
typealias CoroutineContextBase = CoroutineContext

/** A receive channel under a file-given name. */
typealias ChannelApi = ReceiveChannel<Any?>

/** A flow collector under a file-given name. */
typealias FlowEmitter = FlowCollector<Any?>

/** A flow under file-given names. */
typealias FlowSource = Flow<Any?>
typealias FusibleFlow = Flow<Any?>

/** kotlinx's internal Symbol: a named marker value. */
class NamedSymbol(@JvmField val symbol: String, @JvmField val kind: Int) {
    override fun toString(): String = "<$symbol>"
}

/** A plain lock object. */
class SyncLock(@JvmField val kind: Int)

/** EmptyCoroutineContext under a file-given name. */
object EmptyContext {
    @JvmField
    val INSTANCE: CoroutineContext = EmptyCoroutineContext
}

/** Holds the main dispatcher (kotlinx's Dispatchers.Main). */
object MainDispatcherHolder {
    @JvmStatic
    val dispatcher: MainCoroutineDispatcher
        get() = Dispatchers.Main
}

/** Thrown when no main dispatcher is available. */
class DispatcherUnavailableException(message: String?) : RuntimeException(message)

/** Runtime helpers: a supervisor job, and the node updater (Updater.set). */
object RuntimeUtils {
    @JvmStatic
    fun createSupervisorJob(): CompletableJob = SupervisorJob()

    @JvmStatic
    fun set(composer: ComposeContext, setter: hp1, value: Any?) {
        bo2.I(composer as bn0, setter, value)
    }
}

/** Channel capacities. */
object ChannelFactory {
    const val DEFAULT_CAPACITY = 64
}

/** kotlinx's BufferedChannel: a channel of the given capacity that suspends when full. */
open class BufferedChannelImpl protected constructor(channel: Channel<Any?>) : Channel<Any?> by channel, sw {
    constructor(capacity: Int) : this(Channel<Any?>(capacity))
}

/** kotlinx's ConflatedBufferedChannel: a channel that drops instead of suspending. */
class ConflatedChannelImpl(capacity: Int, onBufferOverflow: OverflowStrategy?) :
    BufferedChannelImpl(Channel<Any?>(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND))

/** kotlinx's SharedFlowImpl; bufferCapacity is replay plus the extra buffer. */
class SharedFlowImpl(replay: Int, bufferCapacity: Int, onBufferOverflow: OverflowStrategy?) :
    MutableSharedFlow<Any?> by MutableSharedFlow(
        replay, if (bufferCapacity == Int.MAX_VALUE) Int.MAX_VALUE else bufferCapacity - replay,
        onBufferOverflow ?: BufferOverflow.SUSPEND
    )

/** kotlinx's ChannelFlowOperatorImpl: the flow run in a context through a buffer. */
class ChannelFlowImpl(flow: Flow<Any?>, context: CoroutineContext, capacity: Int, onBufferOverflow: OverflowStrategy) :
    Flow<Any?> by flow.buffer(if (capacity == -3) Channel.BUFFERED else capacity, onBufferOverflow).flowOn(context)

/** kotlinx's ThrowingCollector: a collector that only rethrows error. */
class ThrowingEmitter(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}

/** kotlinx's JobImpl: a job, active from the start. */
class JobImpl private constructor(job: CompletableJob) : CompletableJob by job {
    constructor(active: Boolean) : this(Job())

    /** A root job has no parent; nothing to attach. */
    fun initParent(parent: Job?) {
    }
}

/** withContext and the anchored menu under file-given names. */
object ContextHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun withContext(context: CoroutineContext, block: SuspendBlock): Any? =
        kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** A dropdown anchored to its content: the anchor is composed, and the menu while expanded. */
    @JvmStatic
    fun anchoredMenu(
        state: MenuState, onDismiss: Action, menuContent: Any?, modifier: Any?, enabled: Boolean,
        anchor: ComposableLambda?, composer: Composer, changed: Int
    ) {
        anchor?.u(composer, 0)
        if (state.expanded) {
            (menuContent as? kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>)?.invoke(null, composer, 0)
        }
    }
}

/** A suspend block that runs an Action and returns its value. */
class SuspendBlockLambda(@JvmField val block: Action, continuation: Any?, @JvmField val kind: Int) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = block.invoke()
}

/** A viewModelScope's double-checked singleton. */
class LazySingleton {
    companion object {
        @JvmField
        @Volatile
        var instance: LazySingleton? = null
    }
}

/** Another double-checked singleton. */
class DefaultSingleton {
    companion object {
        @JvmField
        @Volatile
        var instance: DefaultSingleton? = null
    }
}

/** An Executor that posts to a Handler. */
class HandlerExecutor(@JvmField val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) {
            throw java.util.concurrent.RejectedExecutionException("$handler is shutting down")
        }
    }
}

/** media3's ParsableBitArray: reads bits most significant first. */
class ParsableBits(@JvmField val data: ByteArray) {
    private var position = 0

    fun readBit(): Boolean = readBits(1) == 1

    fun readBits(count: Int): Int {
        var value = 0
        for (i in 0 until count) {
            val bit = (data[position shr 3].toInt() shr (7 - (position and 7))) and 1
            value = (value shl 1) or bit
            position++
        }
        return value
    }

    fun skipBits(count: Int) {
        position += count
    }

    fun bitsLeft(): Int = data.size * 8 - position

    fun getPosition(): Int = position

    fun setPosition(position: Int) {
        this.position = position
    }
}

/** media3's ParserException. */
class MalformedContentException(message: String?, cause: Throwable?) : java.io.IOException(message, cause) {
    companion object {
        @JvmStatic
        fun malformed(cause: Throwable?, message: String?) = MalformedContentException(message, cause)

        @JvmStatic
        fun unsupported(message: String?) = MalformedContentException(message, null)
    }
}

/** media3's AacUtil.Config. */
class AacConfig(@JvmField val codecs: String, @JvmField val sampleRateHz: Int, @JvmField val channelCount: Int)

/** Logging and layout constants that callers read from a merged holder. */
object SharedDefaults {
    @JvmField
    val DEFAULT_SHAPE: Any = ku2.k

    @JvmField
    val START_ARRANGEMENT: NamedArrangement = ku2.a_2

    @JvmField
    val TOP_ARRANGEMENT: NamedArrangement = ku2.c_2

    @JvmStatic
    fun logWarning(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}

/**
 * Merged statics: the main-thread executor, the duel card's play button label, and Compose's
 * Constraints packing (four 16-bit fields; 0xFFFF is unbounded).
 */
object SharedStatics {
    @JvmField
    @Volatile
    var mainHandlerExecutor: HandlerExecutor? = null

    @JvmField
    val PLAY_BUTTON_CONTENT: ComposableLambda = ComposableLambda(-1, PlayButtonLabel(), false)

    private const val LIMIT = 0xFFFE

    @JvmStatic
    fun maxAllowedForSize(size: Int): Int = LIMIT

    private fun field(value: Int): Long = if (value == Int.MAX_VALUE) 0xFFFFL else Math.min(value, LIMIT).toLong()

    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        field(minWidth) or (field(maxWidth) shl 16) or (field(minHeight) shl 32) or (field(maxHeight) shl 48)
}

/** Reads SharedStatics' Constraints packing. */
object ConstraintsOps {
    private fun field(constraints: Long, shift: Int): Int {
        val value = ((constraints ushr shift) and 0xFFFFL).toInt()
        return if (value == 0xFFFF) Int.MAX_VALUE else value
    }

    @JvmStatic
    fun minWidth(constraints: Long): Int = field(constraints, 0)

    @JvmStatic
    fun maxWidth(constraints: Long): Int = field(constraints, 16)

    @JvmStatic
    fun maxHeight(constraints: Long): Int = field(constraints, 48)

    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = maxWidth(constraints) != Int.MAX_VALUE
}

/** kotlin's enum entries list. */
class EnumEntriesImpl(entries: Array<Enum<*>>) : List<Enum<*>> by entries.asList()

/** kotlin-reflect's FqName: a dotted name; ROOT is empty. */
class QualifiedName(private val name: String) {
    fun asString(): String = name

    fun isRoot(): Boolean = name.isEmpty()

    override fun equals(other: Any?): Boolean = other is QualifiedName && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name

    companion object {
        @JvmField
        val ROOT = QualifiedName("")
    }
}

/** kotlin-reflect's DFS.Neighbors. */
fun interface NeighborProvider {
    fun getNeighbors(node: Any?): Iterable<Any?>
}

/** A one-argument callback (Function1) under a file-given name. */
interface ValueCallback : Function1<Any?, Any?> {
    fun call(value: Any?): Any? = invoke(value)
}

/** A callback that ignores its argument. */
class IgnoringCallback private constructor() : ValueCallback {
    override fun invoke(p1: Any?): Any? = UnitValue.INSTANCE

    companion object {
        @JvmField
        val INSTANCE = IgnoringCallback()
    }
}

/** kotlin-reflect's DFS.NodeHandler; the companion holds Compose statics under the same name. */
interface GraphHandler {
    fun beforeChildren(node: Any?): Boolean

    fun afterChildren(node: Any?) {
    }

    fun result(): Any?

    companion object {
        @JvmStatic
        fun rememberComposableLambda(key: Int, block: Any?, composer: Composer): ComposableLambda =
            ComposableLambda.remember(key, block, composer)

        /** BasicText: a text node showing the annotated text. */
        @JvmStatic
        fun basicText(
            text: AnnotatedText, modifier: oy2?, style: TextStyleSpec?, onTextLayout: ValueCallback?, overflow: Int,
            softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, composer: Composer, changed: Int,
            defaults: Int
        ) {
            TextComposables.text(
                text.toString(), modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, softWrap, maxLines,
                minLines, style, composer, 0, 0, 0
            )
        }
    }
}

/** DFS.ifAny's handler: stops at the first node the predicate accepts. */
class AnyMatchHandler(
    private val predicate: ValueCallback, private val found: BooleanArray, private val kind: Int
) : GraphHandler {
    override fun beforeChildren(node: Any?): Boolean {
        if (predicate.call(node) == true) {
            found[0] = true
        }
        return !found[0]
    }

    override fun result(): Any? = found[0]
}

/** A holder of one value (kind 22: DFS's visited set). */
class TaggedHolder(@JvmField val kind: Int) {
    @JvmField
    var content: Any? = HashSet<Any?>()
}

/** OkHttp's CipherSuite lookup. */
class CipherSuiteSpec private constructor(@JvmField val javaName: String) {
    override fun toString(): String = javaName

    /** The suites seen so far by name. */
    class Registry {
        private val known = HashMap<String, CipherSuiteSpec>()

        @Synchronized
        fun forJavaName(javaName: String): CipherSuiteSpec = known.getOrPut(javaName) { CipherSuiteSpec(javaName) }
    }

    companion object {
        @JvmField
        val REGISTRY = Registry()
    }
}

/** OkHttp's TlsVersion lookup. */
object TlsVersions {
    @JvmStatic
    fun forJavaName(javaName: String): String = when (javaName) {
        "TLSv1.3", "TLSv1.2", "TLSv1.1", "TLSv1", "SSLv3" -> javaName
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }
}

/** OkHttp's Handshake: the TLS version, cipher suite and certificates of a session. */
class HandshakeInfo(
    @JvmField val tlsVersion: String, @JvmField val cipherSuite: CipherSuiteSpec,
    @JvmField val localCertificates: List<*>, private val peerCertificates: () -> List<*>
) {
    fun peerCertificates(): List<*> = peerCertificates.invoke()
}

/** A supplier of a fixed list (kind 1: the peer certificates). */
class ConstantListSupplier(@JvmField val kind: Int, @JvmField val list: List<*>) : () -> List<*> {
    override fun invoke(): List<*> = list
}
