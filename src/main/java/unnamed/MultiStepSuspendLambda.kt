package unnamed

import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import ru.alrotix.qky_bt.MainActivity

/**
 * Suspend lambda shared by several call sites: [caseId] selects the body, [stateIndex] holds
 * the resume point and the remaining fields hold the captured values and saved locals.
 * Case 2 sends a picked image to a chat (ComposeLambda), case 6 is MainActivity's login-state
 * effect and case 7 the image viewer's tap gestures (ChatContentLambda). The merged bodies that
 * nothing here created (Compose's recomposer loop, transition seeking, text-field and navigation
 * internals, a feed-creation reply and message-bubble gestures calling code this program lacks)
 * are left out.
 */
class MultiStepSuspendLambda : wo4, hp1, SuspendFunction {
    @JvmField val caseId: Int
    @JvmField var stateIndex: Int = 0
    @JvmField var value: Any? = null
    @JvmField var arg0: Any? = null
    @JvmField var arg1: Any? = null
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: ir0?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        arg0 = first
        arg1 = second
        arg2 = third
        arg3 = fourth
    }

    constructor(value: Any?, first: Any?, second: Any?, third: Any?, fourth: Any?, completion: ir0?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.value = value
        arg0 = first
        arg1 = second
        arg2 = third
        arg3 = fourth
    }

    /**
     * Each call returns a fresh instance with stateIndex 0, so a run never shares its state label
     * with another. Case 7 stores input in value; cases 2 and 6 keep the captured value.
     */
    override fun a(completion: ir0?, input: Any?): ir0 {
        if (caseId == 7) {
            val copy = MultiStepSuspendLambda(arg0, arg1, arg2, arg3, completion, 7)
            copy.value = input
            return copy
        }
        return MultiStepSuspendLambda(value, arg0, arg1, arg2, arg3, completion, caseId)
    }

    override fun u(receiver: Any?, completion: Any?): Any? =
        (a(completion as ir0?, receiver) as MultiStepSuspendLambda).l(q45.a)

    override fun invoke(p1: Any?, p2: Any?): Any? = u(p1, p2)

    override fun l(result: Any?): Any? = when (caseId) {
        2 -> runCase2(result)
        6 -> runCase6(result)
        7 -> runCase7(result)
        else -> throw IllegalStateException("No body for case $caseId")
    }

    private fun runCase2(result: Any?): Any? {
        val suspended = us0.COROUTINE_SUSPENDED
        val label = stateIndex
        if (label != 0) {
            if (label != 1) {
                j5.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            do2.B(result)
        } else {
            do2.B(result)
            val repository = (value as ChatViewModel).repository
            // The image goes out as a media message under a new id, with no duration, quoting
            // the message whose id and text are the third and fourth captured values.
            val send = SendMediaCoroutine(arg0 as String, repository, arg1 as String, UUID.randomUUID().toString(), "image", 0L, arg2 as String?, arg3 as String?)
            stateIndex = 1
            @Suppress("UNCHECKED_CAST")
            if (suspend { send() }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                return suspended
            }
        }
        return q45.a
    }

    private fun runCase6(result: Any?): Any? {
        val activity = value as MainActivity
        val screen = arg2 as k13<Any?>
        val unit = q45.a
        val waiting = arg0 as k13<Any?>
        val suspended = us0.COROUTINE_SUSPENDED
        val label = stateIndex
        if (label != 0) {
            if (label != 1) {
                j5.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            do2.B(result)
        } else {
            do2.B(result)
            if (!(waiting.getValue() as Boolean)) {
                return unit
            }
            stateIndex = 1
            @Suppress("UNCHECKED_CAST")
            if (suspend { kotlinx.coroutines.delay(4000L) }.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === suspended) {
                return suspended
            }
        }
        // waiting is checked again once the 4000 ms delay returns, since it may have been cleared
        // meanwhile; if it was, nothing happens.
        if (waiting.getValue() as Boolean) {
            val session = (arg1 as k13<Any?>).getValue() as String?
            val signedIn = session != null && !hl4.F0(session)
            // waiting is cleared before navigating. A session that is null or rejected by hl4.F0
            // leads to the PHONE screen with an error text.
            waiting.setValue(false)
            if (signedIn) {
                screen.setValue(AuthStep.MAIN)
                if (!activity.isBound()) {
                    activity.startChatService()
                }
            } else {
                (arg3 as k13<Any?>).setValue("Сервер не отвечает")
                screen.setValue(AuthStep.PHONE)
            }
        }
        return unit
    }

    private fun runCase7(result: Any?): Any? {
        val scope = value as bp4
        val suspended = us0.COROUTINE_SUSPENDED
        val label = stateIndex
        if (label != 0) {
            if (label != 1) {
                j5.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            do2.B(result)
        } else {
            do2.B(result)
            val firstState = arg0 as ne3
            val secondState = arg1 as ne3
            val thirdState = arg2 as ne3
            val onStart = ua0(firstState, secondState, thirdState, 8)
            val onDrag = qz(18, arg3 as ro1?, firstState)
            value = null
            stateIndex = 1
            if (wq4.e(scope, onStart, null, null, onDrag, this, 6) === suspended) {
                return suspended
            }
        }
        return q45.a
    }
}
