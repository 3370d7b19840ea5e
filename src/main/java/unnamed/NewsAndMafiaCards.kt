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

/** Button contents: kind 1 the input bar's attach icon, any other kind the source card's label (it removes the source from the feed). */
class w80(private val colors: sr3, private val kind: Int) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? {
        if (kind == 1) {
            xx1.a(sz1("AttachFile"), "\u041f\u0440\u0438\u043a\u0440\u0435\u043f\u0438\u0442\u044c", null, colors.v, composer as bn0, 48, 0)
            return UnitValue.INSTANCE
        }
        mv4.b(
            "\u0423\u0431\u0440\u0430\u0442\u044c", null, colors.C, 0L, null, null, null, 0L, null, null, 0L, 0, false,
            0, 0, null, composer as bn0, 0, 0, 0
        )
        return UnitValue.INSTANCE
    }
}

/**
 * The news screen's bottom bar: a progress indicator while a request runs, and the button that
 * creates a feed (setup: [onCreate] with the name, the ticked catalogue source ids, the typed site
 * addresses and the chosen channels) or adds those sources to the feed ([hasRequest]: [onAdd]).
 */
class g53(
    private val colors: sr3, private val primaryColor: Long, private val hasRequest: Boolean, private val onAdd: hp1,
    private val pendingIds: List<*>, private val onCreate: kp1, private val canConfirm: Boolean,
    private val extraSites: StateList<Any?>, private val channels: StateList<Any?>, private val name: k13<Any?>,
    private val inProgress: Boolean
) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? {
        val c = composer as bn0
        layoutNode(c, bj0.a(ku2.c_2, ls1.p0, c, 0), androidx.compose.foundation.layout.a.j(ly2.X, 16.0f, 10.0f)) {
            if (inProgress) {
                ProgressIndicators.indicator(null, c, 0)
            }
            val label = if (hasRequest) "Добавить источники" else "Создать ленту"
            pu.l(ro1 { confirm() }, null, canConfirm, null, null, null, jp1 { _, inner, _ ->
                mv4.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, inner as bn0, 0, 0, 0)
                UnitValue.INSTANCE
            }, c, 0, 0)
        }
        return UnitValue.INSTANCE
    }

    private fun confirm() {
        val ids = ArrayList(pendingIds)
        val sites = ArrayList(extraSites)
        if (hasRequest) onAdd.u(ids, sites) else onCreate.invoke(name.getValue(), ids, sites, ArrayList(channels))
        extraSites.clear()
        channels.clear()
    }
}

/**
 * The news screen's body. On a feed's sources screen ([hasRequest], the feed named [request]): its
 * sources, each with a button that removes it ([onRemove]); on the setup screen: the new feed's
 * name. Then the catalogue: a progress indicator while it loads ([connecting] is null), a reload
 * when it came empty, its channels to choose and the chosen channels' sources to tick (those the
 * feed has are marked), and the own-site section.
 */
class h53(
    @Suppress("UNUSED_PARAMETER") uriHandler: gl1?, @Suppress("UNUSED_PARAMETER") scroll: k13<*>,
    private val hasRequest: Boolean, private val sources: List<*>, private val request: String?, private val onRemove: to1,
    private val connecting: List<*>?, private val primaryColor: Long, private val colors: sr3, private val catalog: List<*>,
    private val onReload: ro1, private val expandedItems: List<*>, private val existingIds: Set<*>,
    private val channels: StateList<Any?>, private val excluded: StateList<Any?>, private val extraSites: StateList<Any?>,
    private val siteInput: k13<Any?>, private val name: k13<Any?>, private val nameEdited: k13<Any?>
) : jp1 {
    override fun r(padding: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as bn0
        layoutNode(c, bj0.a(ku2.c_2, ls1.p0, c, 0), androidx.compose.foundation.layout.a.j(ly2.X, 16.0f, 8.0f)) {
            if (hasRequest) {
                mv4.b(request ?: "", null, colors.s, is2.j(18), null, dn1.f0, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
                AppUtilKt.SectionHeader("Источники ленты", c, 0)
                for (source in sources) {
                    AppUtilKt.SourceCard(source as w43, true, ro1 { onRemove.f(source) }, c, 0)
                }
            } else {
                TextFields.textField(name.getValue() as String, { value: Any? ->
                    name.setValue(value)
                    nameEdited.setValue(true)
                }, null, false, null, hp1 { inner, _ ->
                    mv4.b("Название ленты", null, colors.u, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, inner as bn0, 0, 0, 0)
                    UnitValue.INSTANCE
                }, null, false, null, null, null, true, 0, 0, null, null, c, 0, 0, 4)
            }
            AppUtilKt.SectionHeader("Каталог", c, 0)
            if (connecting == null) {
                ProgressIndicators.indicator(null, c, 0)
            } else if (catalog.isEmpty()) {
                mv4.b("Каталог не загрузился", null, colors.u, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
                pu.l(onReload, null, true, null, null, null, jp1 { _, inner, _ ->
                    mv4.b("Обновить", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, inner as bn0, 0, 0, 0)
                    UnitValue.INSTANCE
                }, c, 0, 0)
            }
            for (channel in catalog) {
                val id = (channel as p53).a
                AppUtilKt.ChoiceRow(channel, channels.contains(id), ro1 { toggle(channels, id) }, c, 0)
            }
            if (expandedItems.isNotEmpty()) {
                c.X(-1456512201)
                ComposeSlotContent(colors, 14).r(null, c, 0)
                c.q(false)
            } else {
                c.X(-1456512202)
                c.q(false)
            }
            for (item in expandedItems) {
                val id = (item as v43).a
                AppUtilKt.SourceItem(item, !excluded.contains(id), existingIds.contains(id), ro1 { toggle(excluded, id) }, c, 0)
            }
            ChatScreenContent(colors, extraSites as MessageList<Any?>, null as Modifier?, primaryColor, siteInput as MutableState<Any?>).invoke(z24.INSTANCE, c, 0)
        }
        return UnitValue.INSTANCE
    }

    private fun toggle(list: StateList<Any?>, id: String): Any? {
        if (!list.remove(id)) list.add(id)
        return UnitValue.INSTANCE
    }
}

/**
 * The news setup screen's effect, run when the chosen channels change: until the user types a
 * name, the new feed is named after the chosen channels.
 */
class o53(
    private val hasRequest: Boolean, private val catalog: List<*>, private val nameEdited: k13<Any?>,
    private val channels: StateList<Any?>, private val name: k13<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?
) : hp1 {
    override fun u(scope: Any?, continuation: Any?): Any? {
        if (!hasRequest && nameEdited.getValue() != true) {
            name.setValue(catalog.filter { channels.contains((it as p53).a) }.joinToString(", ") { (it as p53).b })
        }
        return UnitValue.INSTANCE
    }
}

/** Opens a layout node (a Column or Row of [policy]) with [modifier], composes [content] in it and closes it. */
private inline fun layoutNode(c: bn0, policy: Any, modifier: oy2, content: () -> Unit) {
    val hash = c.P
    val locals = c.m()
    val materialized = u32.M(c, modifier)
    c.b0()
    if (c.O) c.l(sm0.b) else c.k0()
    bo2.I(c, sm0.f, policy)
    bo2.I(c, sm0.e, locals)
    if (c.O || !v32.m(c.N(), hash)) d10.v(hash, c, hash, sm0.g)
    bo2.I(c, sm0.d, materialized)
    content()
    c.q(true)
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
