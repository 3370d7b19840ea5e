// Stands in for library internals that AppUtils calls under file-given names: Compose's modifier
// node tree and its traversal, text style records and their defaults, layout and material
// helpers (alignments, shapes, Box, the alert dialog, the checkbox), composition locals,
// overscroll and shadow pieces, the view-model owner, emoji2's font metadata list, Okio's byte
// cursor, guava's immutable list and the typeface strategies. Nothing is measured or drawn.
package unnamed

import android.content.Context
import java.nio.ByteBuffer

/** Compose's TraversableNode: a node found by its traverse key. */
interface TraversableNode {
    fun getTraverseKey(): Any?
}

/** A node that can be attached (DelegatableNode). */
interface AttachableNode

/** Compose's DelegatingNode: its first delegate. */
abstract class DelegatingNode : ModifierNode() {
    @JvmField
    var delegate: ModifierNode? = null
}

/** The pointer hover icon's node. */
abstract class HoverIconNode : ModifierNode(), TraversableNode, AttachableNode

/** The last node of a layout node's chain. */
abstract class TailModifierNode : ModifierNode()

/** Compose's NodeChain: the head and tail of a layout node's modifier nodes. */
class NodeChain(@JvmField val head: Any?, @JvmField val tail: Any?)

/** Compose's LayoutNode: its node chain and parent. */
class LayoutNode(@JvmField val nodes: NodeChain?, private val parentNode: LayoutNode?) {
    fun parent(): LayoutNode? = parentNode
}

/** Compose's MutableVector of nodes. */
class NodeVector(initial: Array<ModifierNode?>) {
    private val items = ArrayList<Any?>(initial.size)

    @JvmField
    var size = 0

    fun add(node: Any?): Boolean {
        items.add(node)
        size = items.size
        return true
    }

    fun isNotEmpty(): Boolean = size > 0

    fun removeAt(index: Int): Any? {
        val removed = items.removeAt(index)
        size = items.size
        return removed
    }
}

/** Compose's TraversableNode.TraverseAction. */
enum class TraverseAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

/** Alignment constants. */
object Alignments {
    @JvmField
    val centerVertically: VerticalAlignment = ls1.n0

    @JvmField
    val start: HorizontalAlignment = ls1.p0

    /** Column's default horizontal alignment, Start. */
    @JvmField
    val defaultHorizontal: HorizontalAlignment = ls1.p0

    @JvmField
    val topStart: BoxAlignment = ls1.Z

    @JvmField
    val CENTER: BoxAlignment = ls1.h0

    @JvmField
    val center: BoxAlignment = ls1.h0

    @JvmField
    val TOP_START: BoxAlignment = ls1.Z

    @JvmField
    val START: HorizontalAlignment = ls1.p0

    @JvmField
    val CENTER_HORIZONTALLY: HorizontalAlignment = ls1.q0

    @JvmField
    val CENTER_VERTICALLY: VerticalAlignment = ls1.n0
}

/** Arrangements, the rectangle shape and Material's Checkbox. */
object LayoutDefaults {
    @JvmField
    val start: HorizontalArrangement = ku2.a_2

    @JvmField
    val horizontalArrangement: HorizontalArrangement = ku2.a_2

    @JvmField
    val startArrangement: HorizontalArrangement = ku2.a_2

    /** A background's shape: the circle. */
    @JvmField
    val backgroundShape: q24 = r24.a

    @JvmField
    val top: VerticalArrangement = ku2.c_2

    @JvmField
    val rectangleShape: Marker = ku2.k

    @JvmField
    val circle: q24 = r24.a

    @JvmField
    val VERTICAL_TOP: VerticalArrangement = ku2.c_2

    @JvmField
    val HORIZONTAL_START: HorizontalArrangement = ku2.a_2

    @JvmField
    val RECTANGLE_SHAPE: Marker = ku2.k

    /** The edit (pencil) icon. */
    @JvmStatic
    fun editIcon(): sz1 = EDIT_ICON

    private val EDIT_ICON = sz1("Filled.Edit")

    @JvmField
    val spaceBetween: NamedArrangement = ku2.e

    /** An icon button's content: the edit (pencil) icon. */
    @JvmField
    val editIcon: ComposableLambda = ComposableLambda(1_000_021, hp1 { composer, _ ->
        xx1.a(EDIT_ICON, null, null, 0L, composer as bn0, 0, 4)
        UnitValue.INSTANCE
    }, false)

    /** Checkbox: a toggleable node showing its state; a click gives the opposite value. */
    @JvmStatic
    fun checkbox(checked: Boolean, onCheckedChange: DbTransaction?, modifier: Any?, enabled: Boolean, colors: Any?,
        composer: Composer, changed: Int) {
        val click = ro1 {
            onCheckedChange?.invoke(!checked)
            UnitValue.INSTANCE
        }
        ButtonNode.emit(composer as bn0, 1_000_007, CHECKBOX, modifier as oy2?, enabled && onCheckedChange != null, click) {
            mv4.b(if (checked) "\u2611" else "\u2610", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 0)
        }
    }

    private val CHECKBOX: MeasurePolicy = ButtonNode.named("Checkbox")
}

/** Rounded corner shapes. */
object Shapes {
    @JvmField
    val CIRCLE: q24 = r24.a

    @JvmStatic
    fun roundedCorner(radius: Float): q24 = r24.a(radius)

    @JvmStatic
    fun rounded(radius: Float): q24 = r24.a(radius)
}

/** Box's measure policy and an empty Box. */
object BoxKt {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): ts2 = wu.e(alignment as gs, propagateMinConstraints)

    /** Box(modifier) with no content. */
    @JvmStatic
    fun box(modifier: oy2, composer: Composer, changed: Int) {
        val c = composer as bn0
        c.b0()
        if (c.O) c.l(sm0.b) else c.k0()
        bo2.I(c, sm0.f, wu.e(ls1.Z, false))
        bo2.I(c, sm0.d, u32.M(c, modifier))
        c.s()
    }
}

/** CompositionLocalProvider, and the back icon one file reads under this name. */
object Delay {
    /** An icon button's content: the back arrow. */
    @JvmField
    val BACK_ICON: ComposableLambda = ComposableLambda(-1318, hp1 { composer, _ ->
        xx1.a(sz1("AutoMirrored.Filled.ArrowBack"), "Назад", null, 0L, composer as bn0, 48, 4)
        UnitValue.INSTANCE
    }, false)

    @JvmStatic
    fun provide(values: Array<ProvidedValue>, content: Any?, composer: Composer, changed: Int) {
        (composer as bn0).provide(values, content, changed)
    }

    /** True for the hardware bitmap config (API 26+), which can't be drawn into. */
    @JvmStatic
    fun isHardware(config: android.graphics.Bitmap.Config): Boolean =
        android.os.Build.VERSION.SDK_INT >= 26 && config == android.graphics.Bitmap.Config.HARDWARE
}

/** Material's AlertDialog: a dialog node holding its title, text and buttons; and Offset(x, y) (a, of), packed as js2.a packs it. */
object Offset {
    private val DIALOG: MeasurePolicy = ButtonNode.named("Dialog")

    @JvmStatic fun a(x: Float, y: Float): Long = js2.a(x, y)

    @JvmStatic fun of(x: Float, y: Float): Long = js2.a(x, y)

    @JvmStatic
    fun alertDialog(
        onDismiss: Action, confirmButton: Any?, modifier: Any?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: Any?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val c = composer as bn0
        c.X(1_000_008)
        c.b0()
        if (c.O) c.l(sm0.b) else c.k0()
        bo2.I(c, sm0.f, DIALOG)
        bo2.I(c, sm0.d, ly2.X)
        for (part in arrayOf(title, text, confirmButton, dismissButton)) {
            (part as? hp1)?.u(c, 0)
        }
        c.s()
        c.t()
    }
}

/** A composition local that values can be provided for. */
class ProvidableLocal(defaultFactory: ro1) : ok4(defaultFactory)

/** Node setter of the composite key hash (q implements it). */
interface CompositeKeySetter : hp1

/** Node setter of locals and modifier (rm0 implements it). */
interface ListItemDefaults : hp1

/** kotlin's collectionSizeOrDefault. */
object Iterables {
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** The lifecycle and view-model owner locals. */
object LifecycleLocals {
    @JvmField
    val localOwner = ok4 { null }

    /** The view-model store owner in effect. */
    @JvmStatic
    fun current(composer: Composer): StoreOwner? = (composer as bn0).k(localOwner) as? StoreOwner
}

/** The saved-state registry owner local. */
object SavedStateLocals {
    @JvmField
    val localOwner = ok4 { null }
}

/** The content colour local. */
object ContentColorLocals {
    @JvmField
    val localContentColor = ok4 { ColorValue(0L) }
}

/** The layout direction local. */
object CompositionLocals {
    @JvmField
    val localLayoutDirection = ok4 { LayoutDirection.Ltr }
}

/** The overscroll configuration local; overscroll is off. */
object OverscrollLocals {
    @JvmField
    val localOverscrollConfig = ok4 { null }
}

/** Compose's OverscrollConfiguration. */
class OverscrollConfig

/** Compose's OverscrollEffect: its modifier. */
interface OverscrollEffect {
    fun effectModifier(): Modifier2
}

/** Android's stretch overscroll; nothing is drawn, so its modifier adds nothing. */
class AndroidOverscrollEffect(@JvmField val context: Context, @JvmField val config: OverscrollConfig) : OverscrollEffect {
    override fun effectModifier(): Modifier2 = ly2.X
}

/** Clips for scrolling; nothing is drawn, so they add nothing. */
object ScrollClips {
    @JvmField
    val vertical: Modifier2 = ly2.X

    @JvmField
    val horizontal: Modifier2 = ly2.X
}

/** Compose's ScrollableState. */
interface ScrollableState

/** Compose's FlingBehavior. */
interface FlingBehavior

/** Compose's shadow: shape and colours. */
interface OutlineShape

object ShadowDefaults {
    @JvmField
    val defaultColor: Long = ColorValue.BLACK
}

/** Compose's animateFloatAsState value. */
interface ValueHolder5 {
    fun getValue(): Any?
}

/** animateFloatAsState: the target at once (nothing is drawn between). */
object Animations {
    @JvmStatic
    fun animateFloat(target: Float, spec: Any?, label: String, composer: Composer, changed: Int, defaults: Int): ValueHolder5 =
        object : ValueHolder5 {
            override fun getValue(): Any? = target
        }
}

/** A foreground (colour or brush) of a span. */
interface TextForeground

/** The unspecified foreground. */
object UnspecifiedForeground {
    @JvmField
    val instance: TextForeground = object : TextForeground {}
}

/** Font synthesis. */
class FontSynthesisValue(@JvmField val value: Int)

/** Baseline shift. */
class BaselineShiftValue(@JvmField val multiplier: Float)

/** A font family. */
class FontFamilySpec private constructor(@JvmField val name: String) {
    companion object {
        @JvmField
        val defaultFamily = FontFamilySpec("Default")
    }
}

/** A text geometric transform. */
class GeometricTransform private constructor() {
    companion object {
        @JvmField
        val none = GeometricTransform()
    }
}

/** A locale list. */
class Locales(@JvmField val locales: List<java.util.Locale>) {
    companion object {
        @JvmField
        val empty = Locales(emptyList())
    }
}

/** The current locale list. */
object LocaleProvider {
    @JvmStatic
    fun current(): Locales = Locales(listOf(java.util.Locale.getDefault()))
}

/** A text decoration. */
class DecorationSpec private constructor() {
    companion object {
        @JvmField
        val none = DecorationSpec()
    }
}

/** A text shadow. */
class ShadowSpec private constructor() {
    companion object {
        @JvmField
        val none = ShadowSpec()
    }
}

/** A draw style (fill or stroke). */
interface DrawStyleSpec

object DrawStyles {
    @JvmField
    val fill: DrawStyleSpec = object : DrawStyleSpec {}
}

/** Platform parts of the styles. */
class PlatformSpanStyle

class PlatformParagraphStyle

class PlatformTextStyle

/** Compose's SpanStyle. */
class SpanStyleSpec(
    @JvmField val foreground: TextForeground, @JvmField val fontSize: Long, @JvmField val fontWeight: FontWeight?,
    @JvmField val fontStyle: FontStyleValue?, @JvmField val fontSynthesis: FontSynthesisValue?,
    @JvmField val fontFamily: FontFamilySpec?, @JvmField val fontFeatureSettings: String?, @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: BaselineShiftValue?, @JvmField val geometricTransform: GeometricTransform?,
    @JvmField val localeList: Locales?, @JvmField val background: Long, @JvmField val textDecoration: DecorationSpec?,
    @JvmField val shadow: ShadowSpec?, @JvmField val platformStyle: PlatformSpanStyle?, @JvmField val drawStyle: DrawStyleSpec?
)

/** Compose's TextIndent. */
class TextIndentSpec private constructor() {
    companion object {
        @JvmField
        val none = TextIndentSpec()
    }
}

/** Compose's LineHeightStyle. */
class LineHeightStyleSpec

/** Compose's TextMotion. */
class TextMotionSpec private constructor() {
    companion object {
        @JvmField
        val still = TextMotionSpec()
    }
}

/** Compose's LineBreak values. */
object LineBreaks {
    const val simple = 0x10101
}

/** Compose's ParagraphStyle. */
class ParagraphStyleSpec(
    @JvmField val textAlign: Int, @JvmField val textDirection: Int, @JvmField val lineHeight: Long,
    @JvmField val textIndent: TextIndentSpec?, @JvmField val platformStyle: PlatformParagraphStyle?,
    @JvmField val lineHeightStyle: LineHeightStyleSpec?, @JvmField val lineBreak: Int, @JvmField val hyphens: Int,
    @JvmField val textMotion: TextMotionSpec?
)

/** Defaults of a span: black, 14 sp, no letter spacing, no background. */
object SpanDefaults {
    @JvmField
    val defaultForeground: TextForeground = object : TextForeground {}

    @JvmField
    val defaultFontSize: Long = TextUnits.sp(14)

    @JvmField
    val defaultLetterSpacing: Long = TextUnits.sp(0)

    @JvmField
    val defaultBackground: Long = ColorValue.transparent
}

/** Defaults of a paragraph. */
object ParagraphDefaults {
    const val defaultMarker = Int.MIN_VALUE

    @JvmField
    val lineHeight: Long = TextUnitTypes.UNSPECIFIED
}

/** TextUnit types. */
object TextUnitTypes {
    const val unspecifiedType = 0

    /** TextUnit.Unspecified: no unit, NaN. */
    const val UNSPECIFIED = 0x7FC00000L
}

/** A packed TextUnit. */
class UnitLong(@JvmField val packed: Long)

/** emoji2's metadata list: a flatbuffer table in a font's meta table. */
class MetadataList {
    @JvmField
    var buffer: ByteBuffer? = null

    @JvmField
    var position = 0

    @JvmField
    var vtableStart = 0

    @JvmField
    var vtableSize = 0
}

/** A font file of a family: weight and italic. */
class FontFile(@JvmField val weight: Int, @JvmField val italic: Boolean)

/** A font family entry of a font request. */
class FontFamilyEntry

/** The typeface strategies. */
open class DefaultStrategy

class AlternateStrategy : DefaultStrategy()

/** A content filter. */
interface ContentFilter {
    fun matches(target: FilterTarget): Boolean
}

/** What a content filter tests. */
interface FilterTarget

/** guava's ImmutableList builder and list. */
class ValueBuilder {
    @JvmField
    val values = ArrayList<Any?>()
}

class ImmutableValues(values: List<Any?>) : List<Any?> by java.util.Collections.unmodifiableList(ArrayList(values)) {
    companion object {
        @JvmField
        val empty = ImmutableValues(emptyList())
    }
}

/** Okio's Buffer: its size. */
class SegmentedBuffer(@JvmField var size: Long)

/** Okio's UnsafeCursor over a buffer: the segment in view and its offset. */
class ByteCursor(@JvmField val buffer: SegmentedBuffer, private val bytes: ByteArray) {
    @JvmField
    var data: ByteArray? = null

    @JvmField
    var start = -1

    @JvmField
    var end = -1

    @JvmField
    var offset = -1L

    /** Moves to offset: the whole byte array is one segment. */
    fun seek(newOffset: Long): Int {
        if (newOffset >= buffer.size) {
            data = null
            start = -1
            end = -1
            offset = newOffset
            return -1
        }
        data = bytes
        offset = newOffset
        start = newOffset.toInt()
        end = bytes.size
        return end - start
    }
}

/** A screen's shared state: whether it is empty, and the two values it holds. */
class SharedState(@JvmField val empty: Boolean, @JvmField val first: Any?, @JvmField val second: Any?) {
    constructor() : this(true, null, null)
}

/** The view-model owner and its default extras. */
interface StoreOwner

interface DefaultArgsOwner : StoreOwner {
    fun getDefaultExtras(): ExtrasBundle
}

/** A view model's creation extras. */
open class ExtrasBundle

object EmptyExtras {
    @JvmField
    val instance = ExtrasBundle()
}

/** A screen host: composes its content with a view model's state. */
interface ScreenHost {
    fun content(state: Any?, params: ScreenParams?, composer: Composer, changed: Int)
}

/** A screen's parameters. */
interface ScreenParams

/** A screen's view model: the host it shows and its state. */
open class ScreenViewModel : ViewModelBase {
    @JvmField
    var hostRef: java.lang.ref.WeakReference<ScreenHost>? = null

    @JvmField
    val state = SnapshotState<Any?>(null, e91.D0)

    private val closeables = HashMap<String, AutoCloseable>()

    override fun getCloseable(key: String): AutoCloseable? = closeables[key]

    override fun addCloseable(key: String, closeable: AutoCloseable) {
        closeables[key] = closeable
    }
}

/** Compose's TextStyle: a span style, a paragraph style and platform parts. */
class TextStyleSpec(
    @JvmField val spanStyle: SpanStyleSpec, @JvmField val paragraphStyle: ParagraphStyleSpec,
    @JvmField val platformStyle: PlatformTextStyle?
) {
    /** This style with other's specified parts on top; the stand-in keeps other whole when given. */
    fun merge(other: TextStyleSpec?): TextStyleSpec = other ?: this

    companion object {
        /** TextStyle.copy with defaults: Text keeps no styling here, so the style is kept. */
        @JvmStatic
        fun copy(style: TextStyleSpec, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long,
            fontFamily: TextFont?, lineHeight: Long, textAlign: Any?, defaults: Int): TextStyleSpec = style

        @JvmField
        val defaultStyle = TextStyleSpec(
            SpanStyleSpec(UnspecifiedForeground.instance, TextUnitTypes.UNSPECIFIED, null, null, null, null, null,
                TextUnitTypes.UNSPECIFIED, null, null, null, 16L, null, null, null, null),
            ParagraphStyleSpec(Int.MIN_VALUE, Int.MIN_VALUE, TextUnitTypes.UNSPECIFIED, null, null, null, 0, Int.MIN_VALUE, null),
            null
        )
    }
}

/** The composer companion: the empty slot marker. */
object ComposerCompanion {
    @JvmField
    val empty: Marker = wm0.a
}
