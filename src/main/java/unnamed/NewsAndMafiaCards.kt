package unnamed

import ru.alrotix.qky_bt.data.local.entity.Message

/** A source of the news catalogue: id, name, site and the channel it belongs to. */
class v43(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String, @JvmField val d: String)

/** One of the user's own news sources: id, catalogue id, name, url, icon url and last fetch error. */
class w43(
    @JvmField val a: String, @JvmField val b: String?, @JvmField val c: String, @JvmField val d: String,
    @JvmField val e: String?, @JvmField val f: String?
)

/** A news catalogue channel: id, name, emoji, hint and its sources (v43). */
class p53(
    @JvmField val a: String, @JvmField val b: String, @JvmField val c: String, @JvmField val d: String,
    @JvmField val e: List<Any?>
)

/** Composes SourceItem again with its last arguments. */
class a53(
    private val item: v43, private val selected: Boolean, private val alreadyAdded: Boolean, private val onClick: ro1,
    private val changed: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtilKt.SourceItem(item, selected, alreadyAdded, onClick, composer as bn0, bn0.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

/**
 * Kinds 3 and 4 compose SourceCard and ChoiceRow again; kind 5 is the source picker's top bar,
 * whose body is not in the first commit: a close action.
 */
class gn private constructor(
    private val kind: Int, private val first: Any?, private val flag: Boolean, private val action: ro1,
    private val changed: Int
) : hp1 {
    constructor(value: Any?, flag: Boolean, action: ro1, changed: Int, kind: Int) : this(kind, value, flag, action, changed)

    constructor(kind: Int, colors: sr3, onDismiss: ro1, hasRequest: Boolean) : this(kind, colors, hasRequest, onDismiss, 0)

    override fun u(composer: Any?, ignored: Any?): Any? {
        val c = composer as bn0
        when (kind) {
            3 -> AppUtilKt.SourceCard(first as w43, flag, action, c, bn0.updateChangedFlags(changed or 1))
            4 -> AppUtilKt.ChoiceRow(first as p53, flag, action, c, bn0.updateChangedFlags(changed or 1))
            else -> mv4.b(
                "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", androidx.compose.foundation.a.f(ly2.X, true, null, action, 6),
                (first as sr3).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0
            )
        }
        return UnitValue.INSTANCE
    }
}

/** Composes again with its last arguments: kind 0 MessageRenderer.renderNewsContent, 1 SectionHeader. */
class jw2(private val value: Any, private val changed: Int, private val kind: Int) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        if (kind == 0) {
            MessageRenderer.renderNewsContent(value as Message, composer as bn0, bn0.updateChangedFlags(changed or 1))
        } else {
            AppUtilKt.SectionHeader(value as String, composer as bn0, bn0.updateChangedFlags(changed or 1))
        }
        return UnitValue.INSTANCE
    }
}

/** Composes ContactPickerScreen (the news source picker) again with its last arguments. */
class i53(
    private val request: String?, private val connecting: List<*>?, private val sources: List<*>?,
    private val inProgress: Boolean, private val onApprove: kp1?, private val onForward: hp1?,
    private val getContactName: to1?, private val onOpenSource: ro1?, private val onDismiss: ro1,
    private val changed: Int, private val defaults: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtilKt.ContactPickerScreen(
            request, connecting, sources, inProgress, onApprove, onForward, getContactName, onOpenSource, onDismiss,
            composer as bn0, bn0.updateChangedFlags(changed or 1), defaults
        )
        return UnitValue.INSTANCE
    }
}

/** Composes the Mafia card (MessageBubble) again with its last arguments (kinds 0 and 1). */
class ap2(
    private val message: Message, private val myUserId: String, private val onGameAction: jp1,
    private val getContactName: to1, private val changed: Int, private val kind: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtilKt.MessageBubble(
            message, myUserId, onGameAction, getContactName, composer as bn0, bn0.updateChangedFlags(changed or 1)
        )
        return UnitValue.INSTANCE
    }
}

/** Names a Mafia player in a note or log line: "you" for the reader, else the contact's name. */
class bp2(private val kind: Int, private val myUserId: String, private val getContactName: to1) : Callback, to1 {
    override fun f(p1: Any?): Any? = AppUtilKt.resolveSenderName(getContactName, myUserId, p1 as String)

    override fun invoke(p1: Any?): Any? = f(p1)
}

/** The Mafia card's table actions: kind 0 joins, 1 leaves, 2 starts, 3 stops the game. */
class cp2(private val onGameAction: jp1, private val game: ChatReadStatus, private val kind: Int) : ro1 {
    override fun o(): Any? = onGameAction.r(game.id, ACTIONS[kind], null)

    companion object {
        private val ACTIONS = arrayOf("join", "leave", "start", "stop")
    }
}

/** Picks a player in the Mafia card: the night action ("act") or the day vote ("vote") at that player. */
class p90(
    private val onGameAction: jp1, private val game: ChatReadStatus, private val mode: String?,
    private val player: PlayerInfo, private val kind: Int
) : ro1 {
    override fun o(): Any? = onGameAction.r(game.id, mode, player.id)
}

/** Button labels of the cards; the first commit's bodies are absent, so each shows a word. */
class yt(private val game: Any?, private val kind: Int) : jp1 {
    override fun r(scope: Any?, composer: Any?, changed: Any?): Any? {
        label("\u041d\u0430\u0447\u0430\u0442\u044c", composer as bn0)
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmStatic
        fun label(text: String, composer: bn0) {
            mv4.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        }
    }
}

/** The join button's label, and the chevron icon built once by its first user. */
object p93 {
    @JvmField
    var s0: sz1? = null

    @JvmField
    val Y = ComposableLambda(-1, jp1 { _, composer, _ ->
        yt.label("\u0421\u0435\u0441\u0442\u044c", composer as bn0)
        UnitValue.INSTANCE
    }, false)
}

/** Button contents: kind 1 the input bar's attach icon, any other kind the source card's create-feed label. */
class w80(private val colors: sr3, private val kind: Int) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? {
        if (kind == 1) {
            xx1.a(sz1("AttachFile"), "\u041f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u044c", null, colors.v, composer as bn0, 48, 0)
            return UnitValue.INSTANCE
        }
        mv4.b(
            "\u0421\u043e\u0437\u0434\u0430\u0442\u044c", null, colors.C, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, composer as bn0, 0, 0, 0
        )
        return UnitValue.INSTANCE
    }
}

/**
 * The news source picker's bottom bar (g53), content (h53) and catalogue effect (o53): their
 * bodies are not in the first commit and nothing opens the picker, so they compose nothing.
 */
class g53(vararg args: Any?) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE
}

/** See g53. */
class h53(vararg args: Any?) : jp1 {
    override fun r(padding: Any?, composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE
}

/** See g53. */
class o53(vararg args: Any?) : hp1 {
    override fun u(scope: Any?, continuation: Any?): Any? = UnitValue.INSTANCE
}

/** The picker's default approve callback: does nothing. */
class yl0(private val kind: Int) : kp1 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = UnitValue.INSTANCE
}

/** The picker's default forward callback: does nothing. */
class wl0(private val kind: Int) : hp1 {
    override fun u(p1: Any?, p2: Any?): Any? = UnitValue.INSTANCE
}

/** The picker's default name lookup: the id itself. */
class f53(private val kind: Int) : to1 {
    override fun f(p1: Any?): Any? = p1
}
