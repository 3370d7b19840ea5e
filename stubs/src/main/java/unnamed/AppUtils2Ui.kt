// Stands in for Compose UI, foundation and material pieces that AppUtils2's composables call under
// file-given names: alignments, shapes, modifiers (they keep what they are given), interaction
// sources, the elevation animatable (it jumps to its target), Surface (a clickable node), the
// Material button defaults, menus, pinnable items and snapshot observation. Nothing is measured or
// drawn.
package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValuesImpl
import kotlinx.coroutines.flow.MutableSharedFlow

/** Alignment constants. */
object AlignmentDefaults {
    @JvmField
    val CENTER_VERTICALLY: fs = ls1.n0

    @JvmField
    val START: es = ls1.p0
}

/** Compose's Dp. */
data class DpValue(@JvmField val value: Float)

/** Compose's TwoWayConverter constants. */
object VectorConverters {
    @JvmField
    val DP: Any = "Dp"
}

/** Compose's AnimationState: its value as a state. */
class AnimationStateHolder(@JvmField val valueState: SnapshotState<Any?>)

/** Compose's Animatable: holds a value; here it takes its target at once. */
class AnimatableValue(initial: Any?, @JvmField val converter: Any?, visibilityThreshold: Any?, kind: Int) {
    @JvmField
    val state = AnimationStateHolder(SnapshotState(initial, e91.D0))

    fun snapTo(target: Any?) {
        state.valueState.value = target
    }
}

/** Material's ButtonElevation (its default values). */
class ButtonElevationSpec

/** Compose's Interaction kinds. */
interface InteractionEvent

/** A press interaction. */
class PressEvent : InteractionEvent

/** A hover interaction. */
class HoverEvent : InteractionEvent

/** Compose's MutableInteractionSource: a flow of interactions. */
class InteractionSourceImpl : EventSink {
    @JvmField
    val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun tryEmit(interaction: InteractionEvent): Boolean = interactions.tryEmit(interaction)

    override fun emit(interaction: Any?, continuation: kotlin.coroutines.Continuation<*>?): Any? {
        interactions.tryEmit(interaction)
        return Unit
    }
}

/** A snapshot list under a file-given name. */
typealias SnapshotListImpl = StateList<Any?>

/** A mutable state under a file-given name. */
typealias MutableStateRef = SnapshotState<Any?>

/** The structural equality policy. */
object PolicyHolder {
    @JvmField
    val STRUCTURAL: e91 = e91.D0
}

/** The empty slot marker. */
object EmptyValues {
    @JvmField
    val EMPTY: Any = wm0.a
}

/** The empty modifier. */
object ModifierRoot {
    @JvmField
    val INSTANCE: ly2 = ly2.X
}

/** Collects a source's interactions into a list (a launched effect's block). */
class InteractionCollectorLambda(
    private val source: InteractionSourceImpl, private val interactions: StateList<Any?>, continuation: Any?,
    kind: Int
) : SuspendBlock {
    private val body: suspend (Any?) -> Any? = {
        source.interactions.collect { interactions.add(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** Moves the button's elevation to its target (a launched effect's block). */
class ElevationAnimationLambda(
    private val animation: AnimatableValue, private val target: Float, selected: Boolean, spec: ButtonElevationSpec?,
    lastInteraction: InteractionEvent?, continuation: Any?
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        animation.snapTo(DpValue(target))
        return UnitValue.INSTANCE
    }
}

/** Compose's pointerInput block of BasicText; no pointer events come here. */
class PointerInputLambda(
    private val layoutState: SnapshotState<Any?>, private val onTypingStarted: ValueCallback?, continuation: Any?,
    kind: Int
) : SuspendBlock {
    override fun invoke(scope: Any?, continuation: Any?): Any? = UnitValue.INSTANCE
}

/** Writes its argument into a state (BasicText's onTextLayout keeps the layout; a text field's onValueChange). */
class StateSetterLambda(@JvmField val kind: Int, private val state: k13<Any?>) : ValueCallback, to1 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return UnitValue.INSTANCE
    }

    override fun f(p1: Any?): Any? = invoke(p1)
}

/** Modifier factories; each keeps what it is given. */
object ClipModifiers {
    @JvmStatic
    fun clip(modifier: oy2, shape: Any?): Modifier2 = modifier.y(ClipElement(shape, 0f, 0L)) as Modifier2
}

object BorderModifiers {
    @JvmStatic
    fun border(modifier: oy2, width: Float, color: Long, shape: Any?): Modifier2 =
        modifier.y(ClipElement(shape, width, color)) as Modifier2
}

object WeightModifiers {
    /** RowScope.weight(1f): fills the space the row leaves. */
    @JvmStatic
    fun fillWeight(): Modifier2 = LayoutWeightElement(1f, true)
}

object SemanticsModifiers {
    /** The semantics block only names a role; the modifier passes on as given. */
    @JvmStatic
    fun semantics(modifier: oy2?, mergeDescendants: Boolean, properties: Any?): Modifier2 =
        (modifier ?: ly2.X) as Modifier2
}

object SemanticsLambdas {
    @JvmField
    val BUTTON_ROLE: Any = "Button"
}

object ComposeModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: oy2): Modifier2 = u32.M(composer as bn0, modifier)
}

/** The column measure policy factory. */
object ColumnLayouts {
    @JvmStatic
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: ComposeContext, changed: Int): dj0 =
        dj0(arrangement, alignment)
}

/** The node key-hash update. */
object NodeUpdates {
    @JvmStatic
    fun updateCompoundHash(hash: Int, composer: Composer, sameHash: Int, setter: hp1) {
        d10.v(hash, composer as bn0, sameHash, setter)
    }

    /** Updater.set: gives the current node the value through the setter. */
    @JvmStatic
    fun set(composer: ComposeContext, setter: hp1, value: Any?) {
        bo2.I(composer as bn0, setter, value)
    }
}

/** Material's shape tokens: token 5 (the buttons' shape) is the full rounding. */
object ShapeTokens {
    @JvmStatic
    fun shapeFor(token: Int, composer: Composer): q24 = if (token == 5) r24.a else r24.a(0f)
}

/** Material's ButtonDefaults. */
object ButtonDefaultsHolder {
    @JvmField
    val CONTENT_PADDING = PaddingValuesImpl(24f, 8f, 24f, 8f)

    @JvmField
    val TEXT_CONTENT_PADDING = PaddingValuesImpl(12f, 8f, 12f, 8f)

    @JvmStatic
    fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer,
        changed: Int): ox = ox(container, content, disabledContainer, disabledContent)

    @JvmStatic
    fun defaultColors(scheme: pi0): ox = ox(
        qi0.d(scheme, 25), qi0.d(scheme, 15), ColorValue.withAlpha(0.12f, qi0.d(scheme, 18)),
        ColorValue.withAlpha(0.38f, qi0.d(scheme, 18))
    )
}

/** Material's Surface: a node, clickable when enabled, with its content inside. */
object SurfaceComposables {
    private val SURFACE: MeasurePolicy = ButtonNode.named("Surface")

    @JvmStatic
    fun surface(
        onClick: Action, modifier: oy2?, enabled: Boolean, shape: Any?, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: Any?, interactionSource: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int
    ) {
        ButtonNode.emit(composer as bn0, 1_000_006, SURFACE, modifier, enabled, ro1 { onClick.invoke() }) {
            content.u(composer, 0)
        }
    }
}

/** A button's content: its row content composed with the row scope. */
class ButtonContentLambda(
    @JvmField val contentColor: Long, @JvmField val padding: PaddingValuesImpl?, private val content: ComposableLambda?,
    @JvmField val kind: Int
) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? {
        content?.r(z24.INSTANCE, composer, 6)
        return UnitValue.INSTANCE
    }
}

/** A dropdown menu's expanded flag. */
class MenuState {
    private val state = SnapshotState<Boolean>(false, e91.D0)

    var expanded: Boolean
        get() = state.value
        set(value) {
            state.value = value
        }
}

/** Closes a menu (kinds 0 and 1). */
class MenuDismissLambda(private val state: MenuState, @JvmField val kind: Int) : Action {
    override fun invoke(): Any? {
        state.expanded = false
        return UnitValue.INSTANCE
    }
}

/** A menu whose items some screen describes. */
interface ChatRoomConfig {
    fun isEnabled(): Boolean
}

/** A menu item description. */
interface MenuItemSpec

/**
 * The item lists of the two menus (kinds 25 and 26); their bodies are not in the first commit, so
 * the menus show no items.
 */
class MenuContentLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE
}

/** Compose's lazy-layout pinnable item: counts pins and passes them on to its parent. */
class PinnableItem(@JvmField val key: Any?, @JvmField val list: PinnableItemList?) {
    @JvmField
    val indexState = SnapshotIntState(-1)

    @JvmField
    val pinsCount = SnapshotIntState(0)

    @JvmField
    val pinnedHandle = SnapshotState<Any?>(null, e91.D0)

    @JvmField
    val parentPinnable = SnapshotState<Any?>(null, e91.D0)

    fun pin(): PinnableItem {
        if (pinsCount.intValue == 0) {
            list?.add(this)
            pinnedHandle.value = (parentPinnable.value as PinnableItem?)?.pin()
        }
        pinsCount.intValue = pinsCount.intValue + 1
        return this
    }

    fun release() {
        if (pinsCount.intValue <= 0) {
            return
        }
        pinsCount.intValue = pinsCount.intValue - 1
        if (pinsCount.intValue == 0) {
            list?.remove(this)
            (pinnedHandle.value as PinnableItem?)?.release()
            pinnedHandle.value = null
        }
    }

    /** Releases every pin when the item leaves the composition. */
    fun onDisposed() {
        val pins = pinsCount.intValue
        for (i in 0 until pins) {
            release()
        }
    }
}

/** The pinned items of a lazy list. */
class PinnableItemList : ArrayList<PinnableItem>()

/** Disposes a pinnable item when it leaves (disposable effect kind 7). */
class PinDisposeLambda(private val item: PinnableItem, @JvmField val kind: Int) : ValueCallback {
    override fun invoke(p1: Any?): Any? = Runnable { item.onDisposed() }
}

/** The pinnable container local. */
object PinnableLocals {
    @JvmField
    val LOCAL_PINNABLE_CONTAINER = ok4 { null }
}

/** CompositionLocalProvider. */
object LocalProviders {
    @JvmStatic
    fun provide(value: ProvidedValue, content: Any?, composer: Composer, changed: Int) {
        (composer as bn0).provide(arrayOf(value), content, changed)
    }
}

/**
 * Snapshot observation. The stand-in's states have no snapshots: reads are observed while
 * composing, so there is no snapshot to switch.
 */
object SnapshotOps {
    /** A snapshot's read observer. */
    interface Snapshot {
        fun readObserver(): Any?
    }

    @JvmStatic
    fun currentSnapshot(): Snapshot? = null

    @JvmStatic
    fun makeCurrentNonObservable(snapshot: Snapshot?): Snapshot? = snapshot

    @JvmStatic
    fun restoreNonObservable(snapshot: Snapshot?, previous: Snapshot?, observer: Any?) {
    }
}

/** Compose's AndroidPaint: wraps a platform Paint. */
class PaintWrapper(@JvmField val paint: android.graphics.Paint)
