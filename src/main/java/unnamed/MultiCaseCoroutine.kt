/*
 * One restricted suspend lambda class carries five different bodies, chosen by the case index.
 * Each body is a resumable state machine: label records the suspension point, and receiver keeps
 * the scope or yielder between resumptions. Cases 0 to 3 run in a pointer-input scope. Case 0
 * follows a pressed pointer and stores its id and last position on a PointerTracker. Case 1 stores
 * a press position in a StateHolder and waits for the release. Cases 2 and 3 report, for every
 * Initial-pass event, whether it is non-empty. Any other case yields a view and then its
 * descendants to a sequence.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class MultiCaseCoroutine(
    val goal: Any?,
    continuation: Continuation?,
    val case: Int
) :
    RestrictedSuspendLambda(continuation), Function2<Any?, Any?, Any?> {

    var label = 0
    var receiver: Any? = null

    // 🔵 CREATE
    override fun create(continuation: Continuation, value: Any?): Continuation {
        val target = goal
        return when (case) {

            0 -> MultiCaseCoroutine(target as PointerTracker, continuation, 0).also {
                it.receiver = value
            }

            1 -> MultiCaseCoroutine(target as StateHolder, continuation, 1).also {
                it.receiver = value
            }

            2 -> MultiCaseCoroutine(target as ApplyWithNetwork, continuation, 2).also {
                it.receiver = value
            }

            3 -> MultiCaseCoroutine(target as MuteToggle, continuation, 3).also {
                it.receiver = value
            }

            else -> MultiCaseCoroutine(target as View, continuation, 4).also {
                it.receiver = value
            }
        }
    }

    // 🔁 INVOKE SUSPEND
    override fun invokeSuspend(result: Any?): Any? {
        // Cases 0 and 1 listen on the Main pass, while cases 2 and 3 listen on the Initial pass.
        val main = EventPass.Main
        val initial = EventPass.Initial
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val target = goal
        var outcome = result
        when (case) {

            0 -> {
                val tracker = target as PointerTracker
                val scope: PointerScope
                // Label 2 resumes straight into the event loop. Labels 0 and 1 first obtain the
                // first down, seed the tracker with its id and position, and then await the next
                // event.
                if (label == 2) {
                    scope = receiver as PointerScope
                    reject(outcome)
                } else {
                    if (label == 0) {
                        reject(outcome)
                        scope = receiver as PointerScope
                        receiver = scope
                        label = 1
                        outcome = awaitFirstDown(scope, this, 2)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        scope = receiver as PointerScope
                        reject(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val down = outcome as PointerChange
                    tracker.trackedPointer = PointerId(down.id)
                    tracker.lastPosition = Offset(down.position)
                    receiver = scope
                    label = 2
                    outcome = scope.awaitPointerEvent(main, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                do {
                    val changes = (outcome as PointerEvent).changes
                    // Only changes still pressed are kept. For example, with pointers 1 and 2 down
                    // and pointer 1 just lifted, pressed holds only pointer 2.
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    for (index in 0 until size) {
                        val change = changes[index]
                        if ((change as PointerChange).pressed) {
                            pressed.add(change)
                        }
                    }
                    // Keep following the tracked pointer while it is still pressed.
                    val pressedCount = pressed.size
                    var tracked: Any? = null
                    var index = 0
                    while (index < pressedCount) {
                        val candidate = pressed[index]
                        val id = (candidate as PointerChange).id
                        val current = tracker.trackedPointer
                        if (current != null && id == current.value) {
                            tracked = candidate
                            break
                        }
                        index++
                    }
                    // When the tracked pointer is no longer pressed, tracking moves to whatever
                    // elementOrNull picks from the pressed list. The tracker is updated only when
                    // some change was found.
                    var change = tracked as PointerChange?
                    if (change == null) {
                        change = elementOrNull(pressed) as PointerChange?
                    }
                    if (change != null) {
                        tracker.trackedPointer = PointerId(change.id)
                        tracker.lastPosition = Offset(change.position)
                    }
                    // With no pointer pressed, the tracker is cleared and the lambda completes.
                    // Otherwise it loops on the next event and leaves the loop only when awaiting
                    // suspends.
                    if (pressed.isEmpty()) {
                        tracker.trackedPointer = null
                        return unit
                    }
                    receiver = scope
                    label = 2
                    outcome = scope.awaitPointerEvent(main, this)
                } while (outcome !== suspended)
                return suspended
            }

            1 -> {
                // Label 2 means the wait for release already suspended, so only its result remains
                // to be handled.
                if (label != 2) {
                    val scope: PointerScope
                    if (label == 0) {
                        reject(outcome)
                        scope = receiver as PointerScope
                        receiver = scope
                        label = 1
                        outcome = awaitPress(scope, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        scope = receiver as PointerScope
                        reject(outcome)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val down = outcome as PointerChange
                    // The press is consumed and its position is written, packed, into the holder's
                    // PositionState. The receiver is cleared because nothing after the release
                    // wait needs the scope.
                    down.consume()
                    val holder = target as StateHolder
                    val position = down.position
                    val positionState = holder.state as PositionState
                    val packed = PackedPosition(position)
                    positionState.position.value = packed
                    receiver = null
                    label = 2
                    outcome = awaitRelease(scope, main, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    reject(outcome)
                }
                // The release result may be null, and then there is nothing to consume.
                val up = outcome as PointerChange?
                up?.consume()
                return unit
            }

            2 -> {
                val scope: PointerScope
                if (label == 0) {
                    reject(outcome)
                    scope = receiver as PointerScope
                    receiver = scope
                    label = 1
                    outcome = scope.awaitPointerEvent(initial, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    scope = receiver as PointerScope
                    reject(outcome)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    val event = outcome as PointerEvent
                    (target as ApplyWithNetwork).accept(!isEmpty(event))
                    receiver = scope
                    label = 1
                    outcome = scope.awaitPointerEvent(initial, this)
                } while (outcome !== suspended)
                return suspended
            }

            3 -> {
                val scope: PointerScope
                if (label == 0) {
                    reject(outcome)
                    scope = receiver as PointerScope
                    receiver = scope
                    label = 1
                    outcome = scope.awaitPointerEvent(initial, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } else if (label == 1) {
                    scope = receiver as PointerScope
                    reject(outcome)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                do {
                    val event = outcome as PointerEvent
                    val toggle = target as MuteToggle
                    val muted = !isEmpty(event)
                    // The mute flag follows the latest event: true when the event is non-empty,
                    // false when it is empty.
                    toggle._isMuted.value = muted
                    receiver = scope
                    label = 1
                    outcome = scope.awaitPointerEvent(initial, this)
                } while (outcome !== suspended)
                return suspended
            }

            else -> {
                val view = target as View
                // The view itself is yielded first. The return value of yieldValue is ignored, and
                // the method falls through to return suspended.
                if (label == 0) {
                    reject(outcome)
                    val yielder = receiver as SequenceYielder
                    receiver = yielder
                    label = 1
                    yielder.yieldValue(view, this)
                } else if (label == 1) {
                    val yielder = receiver as SequenceYielder
                    reject(outcome)
                    // A view that is not a ViewGroup ends the sequence after yielding only itself.
                    if (view !is ViewGroup) {
                        return unit
                    }
                    val group: ViewGroup = view
                    receiver = null
                    label = 2
                    // Continue with all descendants of the group.
                    val descendants = TreeIterator(CaseLambda(group, 3))
                    // An empty descendant iterator finishes at once with Unit. Otherwise the
                    // yielder is given the iterator, state 2 and this frame as nextStep, so it
                    // drains the descendants before resuming here at label 2, which completes.
                    val step: Any?
                    if (!descendants.current.hasNext()) {
                        step = unit
                    } else {
                        yielder.nextIterator = descendants
                        yielder.state = 2
                        yielder.nextStep = this
                        step = suspended
                    }
                    if ((if (step !== suspended) unit else step) !== suspended) {
                        return unit
                    }
                } else if (label == 2) {
                    reject(outcome)
                    return unit
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return suspended
            }
        }
    }

    /**
     * Each call creates a fresh instance so that every invocation has its own label and receiver.
     * Cases 2 and 3 return suspended whatever their body returned, which matches bodies that
     * return only suspended or throw.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit
        return when (case) {
            0 -> {
                val scope = p1 as PointerScope
                (create(p2 as Continuation, scope) as MultiCaseCoroutine).invokeSuspend(unit)
            }
            1 -> {
                val scope = p1 as PointerScope
                (create(p2 as Continuation, scope) as MultiCaseCoroutine).invokeSuspend(unit)
            }
            2 -> {
                val scope = p1 as PointerScope
                (create(p2 as Continuation, scope) as MultiCaseCoroutine).invokeSuspend(unit)
                suspended
            }
            3 -> {
                val scope = p1 as PointerScope
                (create(p2 as Continuation, scope) as MultiCaseCoroutine).invokeSuspend(unit)
                suspended
            }
            else -> {
                val yielder = p1 as SequenceYielder
                (create(p2 as Continuation, yielder) as MultiCaseCoroutine).invokeSuspend(unit)
            }
        }
    }
}
