/*
 * Builds and starts a coroutine that subscribes to one of two socket-manager streams and hands
 * each item to a collector built from the four shared dependencies. invoke makes a fresh copy
 * through create and runs it with Unit. invokeSuspend sets label to 1 before the collection
 * starts, so any later resumption can only take the failure path.
 */
package unnamed

import ru.alrotix.qky_bt.service.ChatService

/**
 * Runs one endless collection of the sign-in replies: kind 0 collects the socket's authErrors into
 * a SyncCollector (kind 4), any other kind collects its verifyResults into a RegistrationCallback
 * (kind 0).
 */
class ChatServiceCoroutine(
    @JvmField val service: ChatService,
    @JvmField val firstDep: k13<*>,
    @JvmField val secondDep: k13<*>,
    @JvmField val thirdDep: k13<*>,
    @JvmField val fourthDep: k13<*>,
    continuation: CoroutineContinuation?,
    @JvmField val kind: Int
) : ResultContinuation(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * Any kind other than 0 is copied as 1, so the copy always takes one of the two branches
     * below.
     */
    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (kind) {
            0 -> ChatServiceCoroutine(service, firstDep, secondDep, thirdDep, fourthDep, continuation, 0)
            else -> ChatServiceCoroutine(service, firstDep, secondDep, thirdDep, fourthDep, continuation, 1)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> ResultUtils.throwOnFailure(result)
            // resuming after the collection has started is an error
            1 -> throw ResultErrors.toThrowable(result)
            else -> {
                // A label other than 0 or 1 means the state machine was entered wrongly, so this
                // is reported and null is returned.
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        when (kind) {
            0 -> {
                val devices = service.socketManager.authErrors
                val collector = SyncCollector(firstDep, secondDep, thirdDep, fourthDep, 4)
                // label must already be 1 when collect runs, because collect receives this object
                // as its continuation and any resume must find the advanced state.
                label = 1
                ExpandedState.collect(devices, collector, this)
            }
            else -> {
                val avatars = service.socketManager.verifyResults
                val collector = RegistrationCallback(service, firstDep, secondDep, thirdDep, fourthDep, 0)
                label = 1
                ExpandedState.collect(avatars, collector, this)
            }
        }
        return CoroutineState.COROUTINE_SUSPENDED
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (create(continuation as CoroutineContinuation?, scope) as ChatServiceCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
        // The result of invokeSuspend is dropped, so the caller always sees COROUTINE_SUSPENDED.
        return CoroutineState.COROUTINE_SUSPENDED
    }
}
