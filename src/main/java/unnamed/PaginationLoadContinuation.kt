/*
 * Runs one of two suspend bodies, picked by variant, as a state machine in which label marks the
 * step to resume after. Variant 0 acts only on a nonempty list while flag is false, and scrolls to
 * the last item. With loadingState false it scrolls only when the last visible item is within the
 * final three positions. With loadingState true it always animates to the last item, then sets
 * loadingState back to false. Variant 1 emits a press event for the buffered value held in a
 * MutableState to an optional sink, then clears that state to null.
 */
package unnamed

/**
 * variant 0: 一覧の末尾付近まで表示されていれば最後の項目までスクロールする。
 * variant 1: 保持しているイベントを送信し、状態をクリアする。
 */
class PaginationLoadContinuation : SuspendLambda, SuspendFunction {

    /**
     * Variant 0 uses 1 after animateToIndex and 2 after scrollToIndex; variant 1 uses 1 after
     * emit.
     */
    var label: Int = 0
    val variant: Int
    /**
     * firstArg is the item list in variant 0 and the MutableState in variant 1; secondArg is the
     * controller or the EventSink.
     */
    val firstArg: Any?
    val flag: Boolean
    val secondArg: Any?
    lateinit var loadingState: MutableState<Any?>

    constructor(
        isLoading: Boolean,
        items: List<*>,
        controller: ContactListController,
        loadingState: MutableState<Any?>,
        ir: Continuation?
    ) : super(2, ir) {
        variant = 0
        flag = isLoading
        firstArg = items
        secondArg = controller
        // Variant 1 leaves loadingState unset here. It fills it with its state just before
        // emitting, so that a resume can clear the same state.
        this.loadingState = loadingState
    }

    constructor(
        state: MutableState<Any?>,
        flag: Boolean,
        sink: EventSink?,
        ir: Continuation?
    ) : super(2, ir) {
        variant = 1
        firstArg = state
        this.flag = flag
        secondArg = sink
    }

    /**
     * Variant 0 passes loadingState on; variant 1 copies only the state, flag and sink.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (variant) {
            0 -> {
                val items = firstArg as List<*>
                val controller = secondArg as ContactListController
                PaginationLoadContinuation(flag, items, controller, loadingState, completion)
            }
            else -> {
                val state = firstArg as MutableState<Any?>
                val sink = secondArg as EventSink?
                PaginationLoadContinuation(state, flag, sink, completion)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val done = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val controller = secondArg as ContactListController
                val loadingState = this.loadingState
                val items = firstArg as List<*>
                val currentLabel = label
                if (currentLabel == 0) {
                    ResultKt.throwOnFailure(result)
                    if (flag || items.isEmpty()) {
                        return done
                    }
                    // Reads the Boolean from loadingState; false means scroll only when the list
                    // is near its end.
                    if (!(loadingState.getValue() as Boolean)) {
                        // With 20 items, a last visible index of 16 returns, since 16 < 17, while
                        // 17 or more scrolls to index 19. With no visible item the index counts as
                        // 0, so a list of 3 or fewer items always scrolls.
                        val wrappedState = ListUtils.lastOrNull(controller.layoutInfo().visibleItems) as ListItemInfo?
                        if ((wrappedState?.index ?: 0) < items.size - 3) {
                            return done
                        }
                        val index = items.size - 1
                        label = 2
                        if (ContactListController.scrollToIndex(controller, index, this) !== suspended) {
                            return done
                        }
                        return suspended
                    }
                    val index = items.size - 1
                    label = 1
                    if (ContactListController.animateToIndex(controller, index, this) === suspended) {
                        return suspended
                    }
                } else {
                    // A resume after scrollToIndex returns without touching loadingState; only the
                    // path after animateToIndex sets it to false.
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            ResultKt.throwOnFailure(result)
                            return done
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                }
                loadingState.setValue(false)
                return done
            }
            else -> {
                // A var because the resume at label 1 reads the state back from loadingState.
                var state = firstArg as MutableState<Any?>
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = loadingState
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // With no pending press nothing is emitted and the state is left as it
                    // is.
                    val value = state.getValue() as ChatMessageBuffer? ?: return done
                    val sink = secondArg as EventSink?
                    val event: UiInteraction = if (flag) PressRelease(value) else PressCancel(value)
                    // With a null sink nothing is emitted, but the state is still cleared below.
                    if (sink != null) {
                        loadingState = state
                        label = 1
                        if (sink.emit(event, this) === suspended) {
                            return suspended
                        }
                    }
                }
                state.setValue(null)
                return done
            }
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val done = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation
        return when (variant) {
            0 -> (create(continuation, coroutineScope) as PaginationLoadContinuation).invokeSuspend(done)
            else -> (create(continuation, coroutineScope) as PaginationLoadContinuation).invokeSuspend(done)
        }
    }
}
