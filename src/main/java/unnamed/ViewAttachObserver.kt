/*
 * runWithView starts AvatarBase.runInScope with a MeshChatCoroutine made from a ChatRunnable, the
 * shared pendingJob and a StartupBlock. It then suspends on a ViewAttachContinuation frame. When
 * that frame resumes, it calls runWithView again with a null handle. The label 1 path ends by
 * throwing NothingValueException, so the method has no normal return.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference

/**
 * View に紐づいたスコープ上で処理を実行する。
 */
class ViewAttachObserver(
    val view: View,
    val owner: PendingValueHolder,
    val scope: CoroutineScope
) : CoroutineScope {

    val pendingJob: AtomicReference<Any?> = AtomicReference(null)

    /**
     * Delegates to the wrapped scope, so work launched here shares its context.
     */
    override val coroutineContext: CoroutineContext3
        get() = scope.coroutineContext

    fun runWithView(handle: ViewHolderHandle?, cont: ContinuationBase) {
        val attach: ViewAttachContinuation = run {
            if (cont is ViewAttachContinuation && (cont.label and Integer.MIN_VALUE) != 0) {
                cont.label = cont.label - Integer.MIN_VALUE
                cont
            } else {
                ViewAttachContinuation(this, cont)
            }
        }

        val result: Any? = attach.result
        val currentLabel = attach.label

        if (currentLabel != 0) {
            if (currentLabel != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            run {
                val runnable = ChatRunnable(4, handle, this)
                val block = StartupBlock(this, null, 5)
                attach.label = 1
                val job = AvatarBase.runInScope(MeshChatCoroutine(runnable, pendingJob, block, null, 19), attach)

                if (job === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return
                }
            }
        }
        throw NothingValueException()
    }
}

/** The suspend frame of [ViewAttachObserver.runWithView]: its label and the result it resumes with. */
class ViewAttachContinuation(
    @JvmField val owner: ViewAttachObserver,
    completion: ContinuationBase
) : ContinuationBase(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit so that runWithView reuses this frame instead of wrapping it again;
        // runWithView then clears the bit.
        label = label or Integer.MIN_VALUE
        // The handle is read only at label 0, so null is passed on resume.
        owner.runWithView(null, this)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }
}
