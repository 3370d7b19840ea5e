package unnamed

import android.util.Log
import android.view.View
import org.json.JSONObject
import ru.alrotix.qky_bt.MainActivity
import ru.alrotix.qky_bt.data.local.entity.Message
import java.util.concurrent.CancellationException

/**
 * Suspend lambda shared by several call sites: [caseId] selects the body, [stateIndex] holds
 * the resume point and the remaining fields hold the captured values and saved locals.
 */
class MultiStepSuspendLambda : wo4, hp1 {
    @JvmField val caseId: Int
    @JvmField var stateIndex: Int = 0
    @JvmField var value: Any? = null
    @JvmField var arg0: Any? = null
    @JvmField var arg1: Any? = null
    /**
     * arg2 and arg3 are fixed. value, arg0 and arg1 stay mutable because some cases store locals
     * in them across a suspension.
     */
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?

    constructor(target: bp4?, handler: jp1?, callback: to1?, state: lm3?, completion: ir0?) : super(2, completion) {
        // arg1 and arg2 are stored in the opposite order to the parameters. The case 13 copy in a
        // swaps them back to match.
        caseId = 13
        arg0 = target
        arg2 = handler
        arg1 = callback
        arg3 = state
    }

    /**
     * arg0 and arg1 start null here; case 12 uses them to hold the lock across a suspension.
     */
    constructor(transition: z74?, targetState: Any?, seekState: b05?, completion: ir0?) : super(2, completion) {
        caseId = 12
        arg2 = transition
        value = targetState
        arg3 = seekState
    }

    /**
     * arg0 starts null; case 11 uses it to keep the observer handle across a suspension.
     */
    constructor(recomposer: iu3?, source: hu3?, parent: az2?, completion: ir0?) : super(2, completion) {
        caseId = 11
        arg1 = recomposer
        arg2 = source
        arg3 = parent
    }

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
     * with another. Cases 0, 3, 7, 8, 9, 11, 13 and the default store input in value. Cases 2, 4,
     * 5, 6, 10 and 12 keep the captured value and ignore input. Case 1 keeps neither.
     */
    override fun a(completion: ir0?, input: Any?): ir0 {
        when (caseId) {
            0 -> {
                val copy = MultiStepSuspendLambda(arg0, arg1, arg2, arg3, completion, 0)
                copy.value = input
                return copy
            }
            1 -> return MultiStepSuspendLambda(arg0, arg1, arg2, arg3, completion, 1)
            2 -> return MultiStepSuspendLambda(value, arg0, arg1, arg2, arg3, completion, 2)
            3 -> {
                val copy = MultiStepSuspendLambda(arg0, arg1, arg2, arg3, completion, 3)
                copy.value = input
                return copy
            }
            4 -> return MultiStepSuspendLambda(value, arg0, arg1, arg2, arg3, completion, 4)
            5 -> return MultiStepSuspendLambda(value, arg0, arg1, arg2, arg3, completion, 5)
            6 -> return MultiStepSuspendLambda(value, arg0, arg1, arg2, arg3, completion, 6)
            7 -> {
                val copy = MultiStepSuspendLambda(arg0, arg1, arg2, arg3, completion, 7)
                copy.value = input
                return copy
            }
            8 -> {
                val copy = MultiStepSuspendLambda(arg0, arg1, arg2, arg3, completion, 8)
                copy.value = input
                return copy
            }
            9 -> {
                val copy = MultiStepSuspendLambda(arg0, arg1, arg2, arg3, completion, 9)
                copy.value = input
                return copy
            }
            10 -> return MultiStepSuspendLambda(value, arg0, arg1, arg2, arg3, completion, 10)
            11 -> {
                val copy = MultiStepSuspendLambda(arg1 as iu3?, arg2 as hu3?, arg3 as az2?, completion)
                copy.value = input
                return copy
            }
            12 -> return MultiStepSuspendLambda(arg2 as z74?, value, arg3 as b05?, completion)
            13 -> {
                val copy = MultiStepSuspendLambda(arg0 as bp4?, arg2 as jp1?, arg1 as to1?, arg3 as lm3?, completion)
                copy.value = input
                return copy
            }
            else -> {
                // Any caseId outside 0 to 13 becomes 14 in the copy, which l still routes to
                // runDefault.
                val copy = MultiStepSuspendLambda(arg0, arg1, arg2, arg3, completion, 14)
                copy.value = input
                return copy
            }
        }
    }

    override fun u(receiver: Any?, completion: Any?): Any? {
        return when (caseId) {
            // Case 0 always reports COROUTINE_SUSPENDED to its caller, whatever its body returns
            // from l.
            0 -> { (a(completion as ir0?, receiver) as MultiStepSuspendLambda).l(q45.a); us0.COROUTINE_SUSPENDED }
            else -> (a(completion as ir0?, receiver) as MultiStepSuspendLambda).l(q45.a)
        }
    }

    override fun l(result: Any?): Any? = when (caseId) {
        0 -> runCase0(result)
        1 -> runCase1(result)
        2 -> runCase2(result)
        3 -> runCase3(result)
        4 -> runCase4(result)
        5 -> runCase5(result)
        6 -> runCase6(result)
        7 -> runCase7(result)
        8 -> runCase8(result)
        9 -> runCase9(result)
        10 -> runCase10(result)
        11 -> runCase11(result)
        12 -> runCase12(result)
        13 -> runCase13(result)
        else -> runDefault(result)
    }

    private fun runDefault(result: Any?): Any? {
        val suspended = us0.COROUTINE_SUSPENDED
        val label = stateIndex
        if (label != 0) {
            if (label != 1) {
                // Only label 0 (first run) and label 1 (resume) are valid. Any other label reports
                // through j5.h and returns null.
                j5.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            do2.B(result)
        } else {
            do2.B(result)
            val scope = value as bp4
            val handler = tt4(arg0 as hr0?, arg1 as k13?, arg2 as q03?, null)
            val onTap = z8(6, arg3 as k13?)
            stateIndex = 1
            if (wq4.d(scope, handler, onTap, this) === suspended) {
                return suspended
            }
        }
        return q45.a
    }

    private fun runCase0(result: Any?): Any? {
        val holder = arg2 as ra
        val target = arg0 as fb
        val suspended = us0.COROUTINE_SUSPENDED
        val label = stateIndex
        val error: Throwable
        if (label != 0) {
            if (label != 1) {
                j5.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume this path always ends in a throw, from either do2.B or yk0. The throwable
            // is caught only so that holder.c can be cleared first.
            error = try {
                do2.B(result)
                throw yk0()
            } catch (e: Throwable) {
                e
            }
        } else {
            do2.B(result)
            val scope = value as ts0
            val view: View = target.X
            val tracker = w12(view)
            val session = ck2(target.X, oa(arg3 as wj2?), tracker)
            if (tl4.a) {
                c45.O(scope, null, a0(holder, tracker, null, 4), 3)
            }
            (arg1 as to1?)?.f(session)
            holder.c = session
            // holder.c is set before the call so it stays visible while target.a is suspended.
            error = try {
                stateIndex = 1
                target.a(session, this)
                return suspended
            } catch (e: Throwable) {
                e
            }
        }
        // Every exit from this body that does not suspend ends here: holder.c is cleared, then the
        // error is rethrown.
        holder.c = null
        throw error
    }

    private fun runCase1(result: Any?): Any? {
        val callback = arg2 as yp0
        val repository = arg1 as wd0
        val json = arg0 as JSONObject?
        val suspended = us0.COROUTINE_SUSPENDED
        val label = stateIndex
        if (label != 0) {
            if (label != 1) {
                j5.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val feedId = value as String?
            do2.B(result)
            repository.Q()
            callback.f(feedId)
        } else {
            do2.B(result)
            // Every branch calls callback.f once. It passes null when there is no response or the
            // status is not "ok". Otherwise it passes feedId, which is null when the response has
            // no "feed" object.
            if (json == null) {
                repository.J("Сервер не ответил на создание ленты", true)
                callback.f(null)
            } else if (json.optString("status") != "ok") {
                repository.J("Лента не создана: ${wd0.h(repository, json)}", true)
                callback.f(null)
            } else {
                val feedObj = json.optJSONObject("feed")
                val feedId = feedObj?.optString("id")
                val log = di.a
                val message = "Лента «${arg3 as String?}» создана, материалов: ${json.optInt("added")}"
                Log.i("Новости", message)
                log.a(ci.INFO, "Новости", message)
                // wd0.p runs before u. repository.Q runs before the callback on both the suspended
                // and the direct path.
                wd0.p(repository, json)
                if (feedObj != null) {
                    // feedId is kept in value across the suspension in u, because label 1 reads it
                    // from there.
                    value = feedId
                    stateIndex = 1
                    if (repository.u(feedObj, this) === suspended) {
                        return suspended
                    }
                }
                repository.Q()
                callback.f(feedId)
            }
        }
        return q45.a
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
            val repository = (value as df0).b
            stateIndex = 1
            if (wd0.N(repository, arg0 as String?, "image", arg1 as String?, 0L, arg2 as String?, arg3 as String?, this, 8) === suspended) {
                return suspended
            }
        }
        return q45.a
    }

    private fun runCase3(result: Any?): Any? {
        val request = arg2 as vv
        val node = arg1 as lq0
        val handler = arg0 as j55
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
            val scope = value as v64
            handler.e = lq0.W0(node, request)
            val first = zc(node, arg3 as e62?, scope, 5)
            val second = oq(node, handler, request, 2)
            stateIndex = 1
            if (handler.a(first, second, this) === suspended) {
                return suspended
            }
        }
        return q45.a
    }

    private fun runCase4(result: Any?): Any? {
        val state = value as bk2
        val suspended = us0.COROUTINE_SUSPENDED
        val label = stateIndex
        var error: Throwable? = null
        if (label != 0) {
            if (label != 1) {
                j5.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                do2.B(result)
            } catch (e: Throwable) {
                error = e
            }
        } else {
            do2.B(result)
            try {
                val flow = gs2.b0(xr(1, arg0 as k13?))
                val collector = e80(state, arg1 as fv4?, arg2 as zt4?, arg3 as vz1?, 1)
                stateIndex = 1
                if (flow.a(collector, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                error = e
            }
        }
        // v32.i(state) runs on success, on a failure from the flow and on a failure delivered at
        // resume. Any error is rethrown after it.
        v32.i(state)
        if (error != null) {
            throw error
        }
        return q45.a
    }

    private fun runCase5(result: Any?): Any? {
        val unit = q45.a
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
            val requester = value as mv
            val field = arg0 as yu4
            val layout = (arg1 as bk2).a
            val textLayout = (arg2 as qv4).a
            val mapping = arg3 as k83
            stateIndex = 1
            val offset = mapping.l(yv4.e(field.b))
            val rect: cv3
            // An offset inside the text uses that character's box. An offset past the end falls
            // back to the previous character. Only offset 0 on empty text builds a box by hand.
            if (offset < textLayout.a.a.X.length) {
                rect = textLayout.b(offset)
            } else if (offset != 0) {
                rect = textLayout.b(offset - 1)
            } else {
                // No text: a one-pixel-wide rectangle as tall as a line.
                val size = os4.b(layout.b, layout.g, layout.h)
                // The mask keeps the low 32 bits of size as the height.
                rect = cv3(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
            }
            if (requester.a(rect, this) === suspended) {
                return suspended
            }
        }
        return unit
    }

    private fun runCase6(result: Any?): Any? {
        val activity = value as MainActivity
        val screen = arg2 as k13
        val unit = q45.a
        val waiting = arg0 as k13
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
            if (fc2.s(4000L, this) === suspended) {
                return suspended
            }
        }
        // waiting is checked again once fc2.s(4000L) returns, since it may have been cleared
        // meanwhile; if it was, nothing happens.
        if (waiting.getValue() as Boolean) {
            val session = (arg1 as k13).getValue() as String?
            val destination = if (session != null && !hl4.F0(session)) uj4.APP else uj4.LOGIN
            // waiting is cleared before navigating. A session that is null or rejected by hl4.F0
            // leads to the PHONE screen with an error text.
            waiting.setValue(false)
            when (destination) {
                uj4.APP -> {
                    screen.setValue(co2.MAIN)
                    if (!activity.i()) {
                        activity.u()
                    }
                }
                else -> {
                    (arg3 as k13).setValue("Сервер не отвечает")
                    screen.setValue(co2.PHONE)
                }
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

    private fun runCase8(result: Any?): Any? {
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
            val message = arg0 as Message
            val selected = arg1 as k13
            val onStart = qz(19, message, selected)
            val onEnd = nw2(0, arg2 as ro1?)
            val onDrag = ua0(message, arg3 as k13?, selected, 9)
            value = null
            stateIndex = 1
            if (wq4.e(scope, onStart, onEnd, null, onDrag, this, 4) === suspended) {
                return suspended
            }
        }
        return q45.a
    }

    private fun runCase9(result: Any?): Any? {
        val offset = arg2 as ne3
        val dragging = arg3 as k13
        val navigator = arg0 as km0
        val entries: vj4 = arg1 as k13
        val suspended = us0.COROUTINE_SUSPENDED
        val label = stateIndex
        val entry: r23?
        if (label != 0) {
            if (label != 1) {
                j5.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            entry = value as r23?
            try {
                do2.B(result)
            } catch (e: CancellationException) {
                // A cancelled collection clears dragging when more than one entry remains, then
                // returns without calling navigator.e.
                if ((entries.getValue() as List<*>).size > 1) {
                    dragging.setValue(false)
                }
                return q45.a
            }
        } else {
            do2.B(result)
            val progress = value as rj1
            // These steps run only when there is more than one entry. offset is reset, the last
            // entry is saved, and navigator.g is called on it and on the entry before it.
            if ((entries.getValue() as List<*>).size > 1) {
                offset.k(0.0f)
                entry = ci0.M0(entries.getValue() as List<*>) as r23
                navigator.g(entry)
                navigator.g((entries.getValue() as List<*>)[(entries.getValue() as List<*>).size - 2] as r23)
            } else {
                entry = null
            }
            try {
                val collector = p6(entries, dragging, offset, 7)
                // entry is saved in value so that label 1 can pass it to navigator.e.
                value = entry
                stateIndex = 1
                if (progress.a(collector, this) === suspended) {
                    return suspended
                }
            } catch (e: CancellationException) {
                if ((entries.getValue() as List<*>).size > 1) {
                    dragging.setValue(false)
                }
                return q45.a
            }
        }
        // The entry count is read again here, since entries can change during collection.
        try {
            if ((entries.getValue() as List<*>).size > 1) {
                dragging.setValue(false)
                navigator.e(entry!!, false)
            }
        } catch (e: CancellationException) {
            if ((entries.getValue() as List<*>).size > 1) {
                dragging.setValue(false)
            }
        }
        return q45.a
    }

    private fun runCase10(result: Any?): Any? {
        val suspended = us0.COROUTINE_SUSPENDED
        val label = stateIndex
        if (label != 0) {
            if (label == 1) {
                do2.B(result)
                return result
            }
            j5.h("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        do2.B(result)
        val scope = value as nz1
        // arg3 is passed only as a flag, true when it is non-null.
        val task = k60(scope, (arg0 as it3).g, 0, scope, arg1 as nd4?, arg2 as sd1?, arg3 != null)
        stateIndex = 1
        // The body's result is whatever task.k returns, either now or as the resumed result at
        // label 1.
        val outcome = task.k(scope, this)
        return if (outcome !== suspended) outcome else suspended
    }

    private fun runCase11(result: Any?): Any? {
        val suspended = us0.COROUTINE_SUSPENDED
        val label = stateIndex
        val job: e62
        val observerHandle: l4
        var error: Throwable? = null
        if (label == 0) {
            do2.B(result)
            job = t25.P((value as ts0).H())
            val recomposer = arg1 as iu3
            // Checks run in this order under recomposer.b. A stored close cause is rethrown first.
            // Then ShuttingDown or any earlier eu3 constant is rejected. Then a non-null c means
            // another run is active. Only after all three is c claimed.
            synchronized(recomposer.b) {
                val closeCause = recomposer.d
                if (closeCause != null) {
                    throw closeCause
                }
                if ((recomposer.r.getValue() as eu3).compareTo(eu3.ShuttingDown) <= 0) {
                    throw IllegalStateException("Recomposer shut down")
                }
                if (recomposer.c != null) {
                    throw IllegalStateException("Recomposer already running")
                }
                recomposer.c = job
                recomposer.t()
            }
            val applyObserver = i0(arg1 as iu3, 18)
            gf4.f(ff4.e0)
            synchronized(gf4.b) {
                gf4.g = ci0.S0(gf4.g, applyObserver)
            }
            observerHandle = l4(applyObserver, 26)
            val info = (arg1 as iu3).u
            // Adds this recomposer to the shared registry with a compare-and-set retry loop.
            do {
                val registry = iu3.v
                val current = registry.getValue() as lg3
                val empty = ls1.y0
                val links = current.Z
                val updated: lg3
                // If info is already registered, updated stays current, which ends the loop
                // without a write.
                if (links.containsKey(info)) {
                    updated = current
                } else if (current.isEmpty()) {
                    // With an empty registry, info becomes both ends, with empty links on both
                    // sides.
                    val added = links.a(info, vl2(empty, empty))
                    updated = lg3(info, info, added)
                } else {
                    // Otherwise info is appended after the tail Y. The old tail's link now points
                    // forward to info, and info links back to the old tail with nothing after it.
                    val last = current.Y
                    val link = links.get(last)!! as vl2
                    val added = links.a(last, vl2(link.a, info)).a(info, vl2(last, empty))
                    updated = lg3(current.X, info, added)
                }
            } while (current !== updated && !registry.j(current, updated))
            try {
                val owner = arg1 as iu3
                // The compositions list is taken under owner.b, but q() is called on each one
                // after the lock is released.
                val compositions = synchronized(owner.b) {
                    owner.w()
                }
                val size = compositions.size
                for (index in 0 until size) {
                    (compositions[index] as on0).q()
                }
                val body = n6(arg2 as hu3?, arg3 as az2?, null, 29)
                // job and observerHandle are kept in value and arg0 so the cleanup below can reach
                // them after a resume at label 1.
                value = job
                arg0 = observerHandle
                stateIndex = 1
                if (t25.y(body, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                error = e
            }
        } else {
            if (label != 1) {
                j5.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            observerHandle = arg0 as l4
            job = value as e62
            try {
                do2.B(result)
            } catch (e: Throwable) {
                error = e
            }
        }
        // Cleanup runs after a normal return and after a failure caught from the body, and the
        // captured error is rethrown only afterwards. Failures thrown before the try above do not
        // reach this cleanup.
        observerHandle.g()
        val recomposer = arg1 as iu3
        synchronized(recomposer.b) {
            // c is cleared only if it still holds this run's job, so a job set by another run is
            // left in place.
            if (recomposer.c === job) {
                recomposer.c = null
            }
            recomposer.t()
        }
        iy.q((arg1 as iu3).u)
        if (error != null) {
            throw error
        }
        return q45.a
    }

    private fun runCase12(result: Any?): Any? {
        val snapVelocity = z74.t0
        val unit = q45.a
        val seekState = arg3 as b05
        var initialVelocity = z74.s0
        val target = value
        val transition = arg2 as z74
        val suspended = us0.COROUTINE_SUSPENDED
        val label = stateIndex
        // Where to continue: 1 holding the lock, 2 after the wait, 3 after the settle step, 4 before the final target.
        var phase: Int
        var lock: z13? = null
        var locked: z74? = null
        when (label) {
            0 -> {
                do2.B(result)
                val current = transition.Y.getValue()
                // When the target differs, the transition and seekState are reset before Y takes
                // the new target. An equal target skips the reset.
                if (target != current) {
                    z74.L0(transition)
                    transition.U0(0.0f)
                    seekState.q(target)
                    seekState.o(0L)
                    transition.H0(current)
                    transition.Y.setValue(target)
                }
                val mutex = transition.k0
                lock = mutex
                // The mutex and transition are kept in arg0 and arg1 so label 1 can reach them
                // once the lock is acquired.
                arg0 = mutex
                arg1 = transition
                stateIndex = 1
                if (mutex.a(this) === suspended) {
                    return suspended
                }
                locked = transition
                phase = 1
            }
            1 -> {
                locked = arg1 as z74
                lock = arg0 as z13
                do2.B(result)
                phase = 1
            }
            2 -> {
                do2.B(result)
                phase = 2
            }
            3 -> {
                do2.B(result)
                phase = 3
            }
            4 -> {
                do2.B(result)
                phase = 4
            }
            5 -> {
                do2.B(result)
                transition.U0(0.0f)
                return unit
            }
            else -> {
                j5.h("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (phase == 1) {
            // e0 is read while holding k0, and the lock is released in finally even if the read
            // throws.
            val settled = try {
                locked!!.e0
            } finally {
                lock!!.e(null)
            }
            // If the transition has already settled on the target, both waits are skipped and the
            // body goes straight to phase 3.
            if (target == settled) {
                phase = 3
            } else {
                // The lock is released, so arg0 and arg1 no longer need to hold it.
                arg0 = null
                arg1 = null
                stateIndex = 2
                // m0 equal to Long.MIN_VALUE selects the wait through dp2.p on the coroutine
                // context; any other value uses Q0.
                val outcome = if (transition.m0 == Long.MIN_VALUE) {
                    dp2.p(getContext()).T(this, transition.p0)
                } else {
                    transition.Q0(this)
                }
                if (outcome === suspended) {
                    return suspended
                }
                phase = 2
            }
        }
        if (phase == 2) {
            stateIndex = 3
            if (z74.P0(transition, this) === suspended) {
                return suspended
            }
            phase = 3
        }
        if (phase == 3) {
            val currentState = transition.Z
            val fraction = transition.i0
            // If Z is already at the target, the body returns here without calling U0(0.0f).
            if (currentState.getValue() == target) {
                return unit
            }
            if (fraction.j() < 1.0f) {
                var animation: r74? = transition.o0
                // An existing animation with a null b is left unchanged. Otherwise the animation
                // is rebuilt, or created if absent.
                if (animation == null || animation.b != null) {
                    val spec = animation?.b
                    if (spec != null) {
                        val start = animation!!.a
                        val startVelocity = animation.e
                        val last = animation.f
                        initialVelocity = spec.e(start, startVelocity, snapVelocity, last ?: initialVelocity) as re
                    } else if (animation != null && animation.a != 0L) {
                        // Without a spec, a started animation (a != 0) takes its velocity as 1
                        // over its last duration in seconds, using g0 when g is Long.MIN_VALUE.
                        // For example, 500000000 ns gives 0.5 s and a velocity of 2.0.
                        val lastDuration = animation.g
                        val seconds = (if (lastDuration == Long.MIN_VALUE) transition.g0 else lastDuration) / 1.0E9f
                        // A zero or negative duration leaves initialVelocity at z74.s0.
                        if (!(seconds <= 0.0f)) {
                            initialVelocity = re(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = r74()
                    }
                    val velocity = animation.e
                    animation.b = null
                    animation.c = false
                    animation.d = fraction.j()
                    velocity.e(0, fraction.j())
                    val totalDuration = transition.g0
                    animation.g = totalDuration
                    animation.a = 0L
                    animation.f = initialVelocity
                    // The remaining time is the unfinished fraction of g0. For example, a fraction
                    // of 0.25 with g0 of 400000000 passes 300000000.0 to hs2.U.
                    animation.h = hs2.U((1.0 - fraction.j()) * totalDuration)
                    transition.o0 = animation
                }
            }
            arg0 = null
            arg1 = null
            stateIndex = 4
            if (z74.N0(transition, this) === suspended) {
                return suspended
            }
        }
        // Both this path and a resume at label 5 end with U0(0.0f).
        transition.H0(target)
        stateIndex = 5
        if (z74.O0(transition, this) === suspended) {
            return suspended
        }
        transition.U0(0.0f)
        return unit
    }

    private fun runCase13(result: Any?): Any? {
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
            val scope = value as ts0
            val pointer = arg0 as bp4
            val handler = rq4(scope, arg2 as jp1?, arg1 as to1?, arg3 as lm3?, null)
            stateIndex = 1
            if (wj.l(pointer, handler, this) === suspended) {
                return suspended
            }
        }
        return q45.a
    }
}
