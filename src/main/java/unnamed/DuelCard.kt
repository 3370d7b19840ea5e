package unnamed

import androidx.compose.foundation.layout.PaddingValuesImpl
import ru.alrotix.qky_bt.data.local.entity.Message

/** One player's line of a duel card: the player's score, ticks, replay check and whether it is the reader. */
class DuelEntry(
    @JvmField val playerId: String,
    @JvmField val score: Int,
    @JvmField val count: Int,
    @JvmField val valid: Boolean?,
    @JvmField val isSelf: Boolean
)

/** What a duel card shows: the sorted entries, whether the reader has played, the winner or a draw, the game's name. */
class DuelSummary(
    @JvmField val entries: List<*>,
    @JvmField val alreadyPlayed: Boolean,
    @JvmField val winnerId: String?,
    @JvmField val draw: Boolean,
    @JvmField val title: String
)

/** Reads the score a duel entry is ranked by (kind 11). */
class ScoreSelectorLambda(@JvmField val kind: Int) : ValueCallback {
    override fun invoke(p1: Any?): Any? = (p1 as DuelEntry).score
}

/** Ranks duel entries by the selected score, highest first; equal scores keep their order. */
class EntryComparator(private val selector: ValueCallback, private val game: GameState2) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        Integer.compare(selector.call(b) as Int, selector.call(a) as Int)
}

/** A message's delivery mark: "sent", "delivered" and "read" each have one; other statuses show none. */
object StatusIcons {
    @JvmStatic
    fun statusIcon(status: String, activeColor: Long, idleColor: Long, composer: Composer, changed: Int) {
        val mark = when (status) {
            "sent" -> "Q"
            "delivered" -> "Ky"
            "read" -> "QKy"
            else -> return
        }
        TextComposables.text(
            mark, null, if (status == "read") idleColor else activeColor, TextUnits.sp(11), null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, composer, 6, 0, 65530
        )
    }
}

/** The duel card's play button label. */
class PlayButtonLabel : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        TextComposables.text(
            "\u0418\u0433\u0440\u0430\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, composer as Composer, 6, 0, 131070
        )
        return UnitValue.INSTANCE
    }
}

/**
 * Slot bodies of AppUtils2's shared composable constants (DEFAULT_SPACING, TEXT_STYLE_*). Their
 * bodies are not in the first commit and nothing reads the constants, so they compose nothing.
 */
class ComposableBody(@JvmField val kind: Int) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE
}

/** See ComposableBody. */
class IndexedComposableBody(@JvmField val kind: Int) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE
}

/** See ComposableBody. */
class SharedComposableBodies(@JvmField val kind: Int, @JvmField val flag: Byte) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE
}

/** Composes RenderPanel again with its last arguments. */
class ButtonRestartLambda(
    private val onClick: Action, private val modifier: Modifier2?, private val enabled: Boolean,
    private val shape: q24?, private val colors: ox?, private val elevation: ButtonElevationSpec?,
    private val padding: PaddingValuesImpl?, private val content: ComposableLambda?, private val changed: Int,
    private val defaults: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils2.RenderPanel(
            onClick, modifier, enabled, shape, colors, elevation, padding, content, composer as Composer,
            bn0.updateChangedFlags(changed or 1), defaults
        )
        return UnitValue.INSTANCE
    }
}

/** Composes RenderIcon again with its last arguments. */
class TextButtonRestartLambda(
    private val onClick: Action, private val modifier: Modifier2?, private val enabled: Boolean,
    private val shape: q24?, private val colors: ox?, private val padding: PaddingValuesImpl?,
    private val content: ComposableLambda?, private val changed: Int, private val defaults: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils2.RenderIcon(
            onClick, modifier, enabled, shape, colors, padding, content, composer as Composer,
            bn0.updateChangedFlags(changed or 1), defaults
        )
        return UnitValue.INSTANCE
    }
}

/** Composes RenderBottomBar again with its last arguments. */
class TextRestartLambda(
    private val text: AnnotatedText, private val modifier: Modifier2?, private val style: TextStyleSpec?,
    private val softWrap: Boolean, private val overflow: Int, private val maxLines: Int,
    private val onSend: ValueCallback?, private val onTypingStarted: ValueCallback?, private val changed: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils2.RenderBottomBar(
            text, modifier, style, softWrap, overflow, maxLines, onSend, onTypingStarted, composer as Composer,
            bn0.updateChangedFlags(changed or 1)
        )
        return UnitValue.INSTANCE
    }
}

/** Composes RenderStatusText again with its last arguments. */
class StatusRestartLambda(
    private val status: ChatRoomConfig, private val changed: Int, @JvmField val kind: Int,
    private val anchor: ComposableLambda?
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils2.RenderStatusText(status, anchor, composer as Composer, bn0.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

/** Composes RenderBadge again with its last arguments. */
class BadgeRestartLambda(
    private val item: MenuItemSpec, private val enabled: Boolean, private val anchor: ComposableLambda?,
    private val changed: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils2.RenderBadge(item, enabled, anchor, composer as Composer, bn0.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

/** Composes the duel card (RenderMessageItem) again with its last arguments (kinds 2 and 3). */
class MessageRestartLambda(
    private val message: Message, private val selfId: String, private val own: Boolean, private val onPlay: Action,
    private val nameOf: ValueCallback, private val changed: Int, @JvmField val kind: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils2.RenderMessageItem(
            message, selfId, own, onPlay, nameOf, composer as Composer, bn0.updateChangedFlags(changed or 1)
        )
        return UnitValue.INSTANCE
    }
}

/** Composes ProvideState (the pinnable item provider) again with its last arguments. */
class PinRestartLambda(
    private val key: Any?, private val index: Int, private val list: PinnableItemList?,
    private val content: ComposableLambda?, private val changed: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils2.ProvideState(key, index, list, content, composer as Composer, bn0.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}
