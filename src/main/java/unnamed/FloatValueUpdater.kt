/*
 * Moves one of the slider's listeners to value through ExpandListener.animateTo inside a
 * coroutine. Both variants share one state machine: label 0 makes the call, label 1 is the resume
 * after it, and any other label is an illegal-state error. The animation argument is one of two
 * constants, chosen by slider.expanded. invoke builds a fresh instance through create and starts
 * it with Unit.
 */
package unnamed

/**
 * 指定した値までアニメーションさせる処理。
 * variant 0 は endListener、それ以外は startListener を対象にする。
 */
class FloatValueUpdater(
    val slider: SliderState,
    val value: Float,
    ir: Continuation?,
    val variant: Int
) : SuspendLambda(2, ir), SuspendFunction {

    var label: Int = 0

    /**
     * Any variant other than 0 is copied as 1, which selects the same branch, since invokeSuspend
     * tests only for 0.
     */
    override fun create(completion: Continuation?, argument: Any?): Continuation {
        return when (variant) {
            0 -> FloatValueUpdater(slider, value, completion, 0)
            else -> FloatValueUpdater(slider, value, completion, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val done = UnitValue.INSTANCE
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (variant == 0) {
            val currentLabel = label
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                // A null listener returns Unit without suspending, leaving label at 0.
                val trigger = slider.endListener ?: return done
                val p = if (slider.expanded) androidx.compose.material3.a.b_2 else androidx.compose.material3.a.c_2
                // Set before the call so that a resume lands in the label 1 branch; a result other
                // than suspended ends the run with Unit.
                label = 1
                val job = ExpandListener.animateTo(trigger, value, p, this, 12)
                if (job === suspended) {
                    return suspended
                }
            }
            return done
        } else {
            val currentLabel = label
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                // Same steps as variant 0, but on startListener.
                val trigger = slider.startListener ?: return done
                val p = if (slider.expanded) androidx.compose.material3.a.b_2 else androidx.compose.material3.a.c_2
                label = 1
                val job = ExpandListener.animateTo(trigger, value, p, this, 12)
                if (job === suspended) {
                    return suspended
                }
            }
            return done
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val done = UnitValue.INSTANCE
        val coroutineScope = scope as CoroutineScope
        val continuation = completion as Continuation
        return when (variant) {
            0 -> (create(continuation, coroutineScope) as FloatValueUpdater).invokeSuspend(done)
            else -> (create(continuation, coroutineScope) as FloatValueUpdater).invokeSuspend(done)
        }
    }
}
