package unnamed

import java.util.UUID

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

/** The poll editor's and the own-option dialog's cancel button (kinds 1 and 2): "Отмена" closes the dialog. */
class DialogButtons(private val onDismiss: Action, private val colors: sr3, private val kind: Int) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? {
        Buttons.textButton(Callback0 { onDismiss.invoke() }, null, true, null, null, null,
            ComposeSlotContent(colors, if (kind == 1) 16 else 17), composer as Composer, 0, 0)
        return UnitValue.INSTANCE
    }
}

/** The poll editor's (kind 12) and the own-option dialog's (kind 13) title. */
class DialogTitle(private val colors: sr3, private val kind: Int) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? {
        mv4.b(
            if (kind == 12) "\u041d\u043e\u0432\u044b\u0439 \u043e\u043f\u0440\u043e\u0441" else "\u0421\u0432\u043e\u0439 \u0432\u0430\u0440\u0438\u0430\u043d\u0442",
            null, colors.s, TextUnits.sp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer as bn0, 0, 0, 0
        )
        return UnitValue.INSTANCE
    }
}

/**
 * The poll editor's create button: with a question and at least two filled options (and, in quiz
 * mode, one of them marked correct) it hands the question and the poll to onCreate and closes the
 * dialog; otherwise it shows why in the error text.
 */
class PollEditorContent(
    private val onDismiss: Action, private val onCreate: Function2<Any?, Any?, Any?>, private val question: MutableState<Any?>,
    private val multipleChoice: MutableState<Any?>, private val quizMode: MutableState<Any?>,
    private val correctIndex: MutableState<Any?>, private val allowCustom: MutableState<Any?>,
    private val errorText: MutableState<Any?>, private val optionTexts: MessageList<Any?>
) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? {
        Buttons.textButton(Callback0 { create() }, null, true, null, null, null, jp1 { _, c, _ ->
            mv4.b("\u0421\u043e\u0437\u0434\u0430\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c as bn0, 0, 0, 0)
            UnitValue.INSTANCE
        }, composer as Composer, 0, 0)
        return UnitValue.INSTANCE
    }

    private fun create(): Any? {
        val text = (question.value as String).trim()
        val filled = optionTexts.map { (it as String).trim() }.withIndex().filter { it.value.isNotEmpty() }
        val quiz = quizMode.value == true
        val correct = filled.indexOfFirst { it.index == correctIndex.value }
        errorText.value = when {
            text.isEmpty() -> "\u041d\u0430\u043f\u0438\u0448\u0438\u0442\u0435 \u0432\u043e\u043f\u0440\u043e\u0441"
            filled.size < 2 -> "\u041d\u0443\u0436\u043d\u043e \u0445\u043e\u0442\u044f \u0431\u044b \u0434\u0432\u0430 \u0432\u0430\u0440\u0438\u0430\u043d\u0442\u0430"
            quiz && correct < 0 -> "\u041e\u0442\u043c\u0435\u0442\u044c\u0442\u0435 \u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u043e\u0442\u0432\u0435\u0442"
            else -> null
        }
        if (errorText.value != null) return UnitValue.INSTANCE
        val options = filled.map { PollOption(UUID.randomUUID().toString(), it.value, null) }
        onCreate.invoke(text, PollData(options, emptyMap(), false, allowCustom.value == true,
            multipleChoice.value == true && !quiz, if (quiz) options[correct].id else null))
        return onDismiss.invoke()
    }
}

/**
 * The poll editor's fields: the question, one field per option with "Убрать" while more than two
 * are left and "Вариант" to add one (up to MessageCodec.MAX_OPTIONS), the multiple-answer,
 * own-option and quiz switches, in quiz mode the choice of the correct answer among the filled
 * options, and the error text.
 */
class PollEditorFields(
    private val optionTexts: MessageList<Any?>, private val question: MutableState<Any?>, private val quizMode: MutableState<Any?>,
    private val correctIndex: MutableState<Any?>, private val colors: sr3, private val multipleChoice: MutableState<Any?>,
    private val allowCustom: MutableState<Any?>, private val errorText: MutableState<Any?>
) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? {
        val c = composer as bn0
        gb0.startNode(c, dj0(null, null), ly2.X)
        field(question.value as String, ComposeLambda2(17), c) { question.value = it }
        for (i in 0 until optionTexts.size) {
            c.X(i)
            field(optionTexts[i] as String, ComposeLambda2(18), c) { optionTexts[i] = it }
            if (optionTexts.size > 2) {
                Buttons.textButton(Callback0 { remove(i) }, null, true, null, null, null, ComposeSlotContent(colors, 18), c, 0, 0)
            }
            c.q(false)
        }
        if (optionTexts.size < MessageCodec.MAX_OPTIONS) {
            Buttons.textButton(Callback0 { ComputeTask(optionTexts, 16).invoke() }, null, true, null, null, null,
                ComposeSlotContent(colors, 15), c, 0, 0)
        }
        val quiz = quizMode.value == true
        switch("\u041d\u0435\u0441\u043a\u043e\u043b\u044c\u043a\u043e \u043e\u0442\u0432\u0435\u0442\u043e\u0432", multipleChoice.value == true, !quiz, c) { multipleChoice.value = it }
        switch("\u0423\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u0438 \u0434\u043e\u0431\u0430\u0432\u043b\u044f\u044e\u0442 \u0441\u0432\u043e\u0438 \u0432\u0430\u0440\u0438\u0430\u043d\u0442\u044b", allowCustom.value == true, true, c) { allowCustom.value = it }
        switch("\u0412\u0438\u043a\u0442\u043e\u0440\u0438\u043d\u0430", quiz, true, c) {
            quizMode.value = it
            if (it) multipleChoice.value = false else correctIndex.value = null
        }
        for (i in 0 until optionTexts.size) {
            val text = (optionTexts[i] as String).trim()
            c.X(i)
            if (quiz && text.isNotEmpty()) {
                switch("\u041f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u043e\u0442\u0432\u0435\u0442: $text", correctIndex.value == i, true, c) {
                    correctIndex.value = if (it) i else null
                }
            }
            c.q(false)
        }
        (errorText.value as String?)?.let {
            mv4.b(it, null, colors.B, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
        }
        c.q(true)
        return UnitValue.INSTANCE
    }

    /** Takes option i out; the correct answer keeps pointing at the same option. */
    private fun remove(i: Int): Any? {
        optionTexts.removeAt(i)
        val correct = correctIndex.value as Int?
        if (correct != null && correct >= i) correctIndex.value = if (correct == i) null else correct - 1
        return UnitValue.INSTANCE
    }

    private fun switch(label: String, checked: Boolean, enabled: Boolean, composer: bn0, onChange: (Boolean) -> Unit) {
        AppUtils.pollLabel(label, checked, enabled, object : DbTransaction {
            override fun invoke(p1: Any?): Any? = onChange(p1 as Boolean).let { UnitValue.INSTANCE }
        }, composer, 0)
    }
}

/** A text field showing value under label; each edit goes to onChange. */
private fun field(value: String, label: Any?, composer: bn0, onChange: (String) -> Unit) {
    TextFields.textField(value, { onChange(it as String); UnitValue.INSTANCE }, null, false, null, label, null, false, null, null,
        null, false, 0, 0, null, null, composer, 0, 0, 0)
}

/** The own-option dialog's add button (kind 14): hands the typed option to onSubmit and closes the dialog. */
class ComposeContentLambda2(
    private val onSubmit: DbTransaction, private val onDismiss: Action, private val input: MutableState<Any?>, private val kind: Int
) : hp1 {
    override fun u(composer: Any?, changed: Any?): Any? {
        val text = (input.value as String).trim()
        Buttons.textButton(Callback0 {
            onSubmit.invoke(text)
            onDismiss.invoke()
        }, null, text.isNotEmpty(), null, null, null, jp1 { _, c, _ ->
            mv4.b("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c as bn0, 0, 0, 0)
            UnitValue.INSTANCE
        }, composer as Composer, 0, 0)
        return UnitValue.INSTANCE
    }
}

/** The own-option dialog's field (kind 13); kind 17 is the own-site field's change: it keeps the typed text in its state. */
class StateLambda(private val kind: Int, private val input: MutableState<Any?>) : hp1, DbTransaction {
    override fun u(composer: Any?, changed: Any?): Any? {
        field(input.value as String, ComposeLambda2(18), composer as bn0) { input.value = it }
        return UnitValue.INSTANCE
    }

    override fun invoke(value: Any?): Any? {
        input.value = value
        return UnitValue.INSTANCE
    }
}
