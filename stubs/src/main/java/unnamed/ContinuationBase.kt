package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stands in for Kotlin's ContinuationImpl, the base of compiled suspend frames: [invokeSuspend] runs
 * the frame's body from its label with the raw result (a value, or a failure that
 * `throwOnFailure` throws). A resume goes to the context's dispatcher when it needs one, then runs
 * the frame and, as each finishes, the frames waiting on it (see [ContinuationResume]).
 */
abstract class ContinuationBase(@JvmField val completion: Continuation?) : Continuation, Serializable {
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    final override fun resumeWith(result: Result<Any?>) {
        val exception = result.exceptionOrNull()
        ContinuationResume.resume(this, if (exception != null) ContinuationResume.failure(exception) else result.getOrNull())
    }
}
