package unnamed

import ru.alrotix.qky_bt.data.local.entity.Message

/** A poll card's tally: voters, whether the reader voted, closed, the quiz answer and the option results. */
class PollSummary(
    @JvmField val totalVoters: Int,
    @JvmField val hasVoted: Boolean,
    @JvmField val closed: Boolean,
    @JvmField val correctOptionId: String?,
    @JvmField val votedCorrectly: Boolean?,
    @JvmField val options: ArrayList<Any?>
)

/**
 * Votes for an option: in a multiple-answer poll the option is added to or taken from the
 * reader's choices, otherwise it becomes the only choice. onVote gets the new choice list.
 */
class VoteLambda(
    private val poll: PollData, private val userId: String, private val option: OptionResult,
    private val onVote: DbTransaction, private val kind: Int
) : Action {
    override fun invoke(): Any? {
        val mine = poll.votes[userId]?.optionIds ?: emptyList()
        val choices = if (!poll.multipleAnswers) {
            listOf(option.id)
        } else if (option.id in mine) {
            mine - option.id
        } else {
            mine + option.id
        }
        return onVote.invoke(choices)
    }
}

/** Runs an action on click (kinds 7 add option, 8 close poll, 9 vote). */
class ClickLambda(private val kind: Int, private val action: Any?) : ro1, Action {
    override fun o(): Any? = (action as Function0<*>).invoke()

    override fun invoke(): Any? = o()
}

/** Flips a boolean state on click (kind 4: who voted how). */
class ToggleLambda(private val kind: Int, private val state: MutableState<Any?>) : ro1 {
    override fun o(): Any? {
        state.setValue(!(state.getValue() as Boolean))
        return UnitValue.INSTANCE
    }
}

/** A voter's name for the voters line. */
class NameLambda(private val resolveName: DbTransaction, private val kind: Int) : DbTransaction {
    override fun invoke(p1: Any?): Any? = resolveName.invoke(p1)
}

/** Composes the poll card (pollMessageContent) again with its last arguments (kinds 0 and 1). */
class PollContentLambda(
    private val message: Message, private val userId: String, private val isOwn: Boolean,
    private val onVote: DbTransaction, private val onAddOption: Action, private val onClosePoll: Action,
    private val resolveName: DbTransaction, private val changed: Int, private val kind: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils.pollMessageContent(
            message, userId, isOwn, onVote, onAddOption, onClosePoll, resolveName, composer as Composer,
            bn0.updateChangedFlags(changed or 1)
        )
        return UnitValue.INSTANCE
    }
}

/** Composes pollOptionRow again with its last arguments. */
class OptionRowLambda(
    private val option: OptionResult, private val resolveName: DbTransaction, private val multiple: Boolean,
    private val correctId: String?, private val revealCorrect: Boolean, private val hideResults: Boolean,
    private val clickable: Boolean, private val accentColor: Long, private val onClick: Action, private val changed: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils.pollOptionRow(
            option, resolveName, multiple, correctId, revealCorrect, hideResults, clickable, accentColor, onClick,
            composer as Composer, bn0.updateChangedFlags(changed or 1)
        )
        return UnitValue.INSTANCE
    }
}

/** Composes pollLabel again with its last arguments. */
class LabelLambda(
    private val label: String, private val checked: Boolean, private val enabled: Boolean,
    private val onCheckedChange: DbTransaction, private val changed: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils.pollLabel(label, checked, enabled, onCheckedChange, composer as Composer, bn0.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

/** Composes provideContentColor again with its last arguments. */
class ContentColorLambda(
    private val color: Long, private val style: TextStyleSpec, private val content: Function2<Any?, Any?, Any?>,
    private val changed: Int, private val kind: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils.provideContentColor(color, style, content, composer as Composer, bn0.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

/** Composes bindViewModel again (kind 10), or as pollContainer's content (ScreenLambda). */
class HostLambda(
    private val host: ScreenHost, private val changed: Int, private val kind: Int, private val params: ScreenParams
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils.bindViewModel(host, params, composer as Composer, bn0.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

/** pollContainer's content: the screen bound to its view model (kind 19). */
class ScreenLambda(private val kind: Int, private val host: ScreenHost, private val params: ScreenParams) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? {
        AppUtils.bindViewModel(host, params, composer as Composer, 0)
        return UnitValue.INSTANCE
    }
}

/** Composes pollContainer again with its last arguments. */
class RecomposeLambda(
    private val progressState: ProgressState, private val host: ScreenHost, private val params: ScreenParams,
    private val changed: Int, private val kind: Int
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        AppUtils.pollContainer(progressState, host, params, composer as Composer, bn0.updateChangedFlags(changed or 1))
        return UnitValue.INSTANCE
    }
}

/** Composes the poll editor (kind 15, pollTitleBar) or the own-option dialog (kind 16, pollInputRow) again. */
class DialogRestartLambda(
    private val onDismiss: Action, private val changed: Int, private val kind: Int, private val callback: Any?
) : hp1 {
    override fun u(composer: Any?, ignored: Any?): Any? {
        if (kind == 15) {
            AppUtils.pollTitleBar(
                onDismiss, callback as Function2<Any?, Any?, Any?>, composer as Composer,
                bn0.updateChangedFlags(changed or 1)
            )
        } else {
            AppUtils.pollInputRow(onDismiss, callback as DbTransaction, composer as Composer, bn0.updateChangedFlags(changed or 1))
        }
        return UnitValue.INSTANCE
    }
}

/**
 * The slots of the poll editor and own-option dialogs (buttons, title, fields, confirm). Their
 * bodies are not in the first commit and nothing opens these dialogs, so they compose nothing.
 */
class DialogButtons(vararg args: Any?) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE
}

/** See DialogButtons. */
class DialogTitle(vararg args: Any?) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE
}

/** See DialogButtons. */
class PollEditorContent(vararg args: Any?) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE
}

/** See DialogButtons. */
class PollEditorFields(vararg args: Any?) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE
}

/** See DialogButtons. */
class ComposeContentLambda2(vararg args: Any?) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE
}

/** See DialogButtons. Kind 17 is the own-site field's change: it keeps the typed address in its state. */
class StateLambda(private vararg val args: Any?) : hp1, DbTransaction {
    override fun u(composer: Any?, changed: Any?): Any? = UnitValue.INSTANCE

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (args[1] as MutableState<Any?>).setValue(value)
        return UnitValue.INSTANCE
    }
}
