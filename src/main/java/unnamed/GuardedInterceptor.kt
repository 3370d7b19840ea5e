/*
 * Runs a delegate suspend block as a resumable state machine and then calls the error handler in
 * every outcome it handles. If the delegate fails, the handler runs through invokeSafely with a
 * ThrowingCollector, and the delegate's failure is then rethrown. If it succeeds, the handler gets
 * a SafeInterceptorContext with a null cause, and that context is released whether the handler
 * returns or throws. Between suspensions the frame's holder and target carry the owner, the
 * context, the pending failure or the safe context.
 */
package unnamed

class GuardedInterceptor(
    val delegate: SuspendBlock2,
    val errorHandler: ErrorHandlerContext
) : CoroutineInterceptor {

    // The frame label tells where to resume: 1 after the delegate, 2 after the failure handler,
    // 3 after the completion handler.
    override fun intercept(context: InterceptorContext?, continuation: Continuation): Any? {
        var owner = this
        var target: InterceptorContext? = context
        val frame: InterceptContinuation
        // A frame whose label has the sign bit set is this method's own continuation being
        // resumed, and clearing the bit restores the real label. Any other continuation is wrapped
        // in a fresh frame.
        if (continuation is InterceptContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = InterceptContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val unit: Any = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val safe: SafeInterceptorContext
        if (label == 3) {
            safe = frame.holder as SafeInterceptorContext
            try {
                ResultKt.throwOnFailure(result)
            } catch (e: Throwable) {
                safe.release()
                throw e
            }
        } else {
            var failure: Throwable? = null
            when (label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    try {
                        val upstream = delegate
                        // Owner and context are saved in the frame before calling the delegate, so
                        // that label 1 can restore them after a suspension.
                        frame.holder = this
                        frame.target = context
                        frame.label = 1
                        if (upstream.invoke(context, frame) === suspended) {
                            return suspended
                        }
                    } catch (tr: Throwable) {
                        failure = tr
                    }
                }
                1 -> {
                    target = frame.target
                    owner = frame.holder as GuardedInterceptor
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (tr: Throwable) {
                        failure = tr
                    }
                }
                2 -> {
                    // This runs after the failure handler suspended and then resumed. If the
                    // handler itself ended in failure, throwOnFailure raises that error instead.
                    // Otherwise the stored delegate failure is rethrown.
                    val cause = frame.holder as Throwable
                    ResultKt.throwOnFailure(result)
                    throw cause
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (failure != null) {
                val failed = ThrowingCollector(failure)
                val handler = owner.errorHandler
                frame.holder = failure
                frame.target = null
                frame.label = 2
                // If invokeSafely completes without suspending, the delegate's failure is rethrown
                // at once. Otherwise label 2 rethrows it on resumption.
                if (invokeSafely(failed, handler, failure, frame) !== suspended) {
                    throw failure
                }
                return suspended
            }
            safe = SafeInterceptorContext(target, frame.context)
            try {
                val handler = owner.errorHandler
                frame.holder = safe
                frame.target = null
                frame.label = 3
                if (handler.invoke(safe, null, frame) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                safe.release()
                throw e
            }
            if (unit === suspended) {
                return suspended
            }
        }
        // Reached when the success handler completes, either directly or through the label-3
        // resumption, which releases the safe context exactly once before returning Unit.
        safe.release()
        return unit
    }
}
