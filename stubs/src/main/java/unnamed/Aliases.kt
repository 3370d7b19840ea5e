package unnamed

// Kotlin names that the original build's code uses for the standard coroutine types.

/** kotlin.coroutines.Continuation under the original build's name. */
typealias ir0 = kotlin.coroutines.Continuation<Any?>

/** kotlin.coroutines.Continuation, as the decompiled Kotlin files write it without type argument. */
typealias Continuation = kotlin.coroutines.Continuation<Any?>

/** kotlinx.coroutines.CoroutineScope under the original build's name. */
typealias ts0 = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines.CoroutineScope. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** kotlin.coroutines.CoroutineContext under names some files give it. */
typealias CoroutineContext3 = kotlin.coroutines.CoroutineContext
typealias CoroutineContext2 = kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines.flow.SharingCommand under the original build's name. */
typealias ec4 = kotlinx.coroutines.flow.SharingCommand

/** kotlin.coroutines.CoroutineContext.Key under a name some files give it. */
typealias ContextKey = kotlin.coroutines.CoroutineContext.Key<*>

/** kotlinx.coroutines.Job under a name some files give it. */
typealias Cancellable = kotlinx.coroutines.Job

/** kotlin.coroutines.CoroutineContext under a name some files give it. */
typealias ScopeContext = kotlin.coroutines.CoroutineContext

/** kotlin.coroutines.Continuation under a name some files give it. */
typealias CoroutineContinuation = kotlin.coroutines.Continuation<Any?>

/** The suspend-lambda base under a name some files give it. */
typealias ResultContinuation = SuspendLambda

/** kotlinx.coroutines.Job under the original build's name. */
typealias e62 = kotlinx.coroutines.Job

/** The cancellation exception (kotlinx.coroutines.CancellationException) under the original build's name. */
typealias of0 = java.util.concurrent.CancellationException
