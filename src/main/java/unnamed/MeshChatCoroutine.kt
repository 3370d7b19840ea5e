package unnamed

import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.ScrollCaptureSession
import java.io.Serializable
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import org.json.JSONArray
import org.json.JSONObject
import ru.alrotix.qky_bt.data.local.entity.Message
import ru.alrotix.qky_bt.service.ChatService

/**
 * Several suspend lambdas sharing one class: [caseId] picks the body, [label] the resume point.
 */
class MeshChatCoroutine : wo4, hp1 {
    /**
     * Resume point of the state machine in l. Every branch accepts only the labels it sets itself;
     * any other value ends in the "resume before invoke" error.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed per instance. It picks which body l runs and how a() copies the slots, so it must
     * agree with the slot layout the constructor filled in.
     */
    @JvmField val caseId: Int
    /**
     * The meaning of first, second, third and receiver depends on caseId. Some bodies also reuse
     * them to keep values across a suspension.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    /**
     * Only set in constructors. Bodies that need to keep state across suspensions use the other
     * slots.
     */
    @JvmField val third: Any?
    @JvmField var receiver: Any? = null

    /**
     * Body 6 slot layout: receiver is the response, second the repository, third the source id and
     * first the callback.
     */
    constructor(
        response: JSONObject?,
        repository: ChatRepository?,
        sourceId: String?,
        callback: to1?,
        completion: ir0?,
    ) : super(2, completion) {
        caseId = 6
        receiver = response
        second = repository
        third = sourceId
        first = callback
    }

    /**
     * Builds a fresh instance for each run, so one captured instance can be started many times.
     * The cases listed with receiver = value take the invocation argument as their receiver; the
     * others ignore it.
     */
    override fun a(completion: ir0, value: Any?): ir0 {
        return when (caseId) {
            0, 10, 12, 16, 17, 19 -> {
                val created = MeshChatCoroutine(first, second, third, completion, caseId)
                created.receiver = value
                created
            }
            1, 3, 4, 5, 7, 8, 9, 13, 15, 20 ->
                MeshChatCoroutine(receiver, first, second, third, completion, caseId)
            6 -> MeshChatCoroutine(
                receiver as JSONObject?,
                second as ChatRepository?,
                third as String?,
                first as to1?,
                completion,
            )
            11 -> MeshChatCoroutine(first as to1?, third as k13?, completion)
            14 -> {
                val created = MeshChatCoroutine(second as k13?, third as e12?, completion)
                created.receiver = value
                created
            }
            // Body 18 starts with receiver null, because it uses receiver only to keep its dw3
            // across the suspension.
            18 -> MeshChatCoroutine(first, second, third, completion, 18)
            else -> {
                // Any caseId not listed above becomes 21, which is the table-observing body in the
                // else branch of l.
                val created = MeshChatCoroutine(first, second, third, completion, 21)
                created.receiver = value
                created
            }
        }
    }

    /**
     * Each branch sets label before a suspending call and returns COROUTINE_SUSPENDED when that
     * call suspends. On resume, the matching label branch checks result and continues past the
     * call.
     */
    override fun l(result: Any?): Any? {
        val suspended = us0.COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        do2.B(result)
                        val scope = receiver as fb
                        val callback = first as to1
                        val feed = second as ra
                        val completion = third as wj2
                        val work = pa(scope, callback, feed, completion, null, 0)
                        label = 1
                        if (t25.y(work, this) === suspended) return suspended
                    }
                    1 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Once the awaited call has returned, this body never returns normally; it always
                // ends by throwing yk0.
                throw yk0()
            }
            1 -> {
                val targetValue = receiver
                val animatable = first as ld
                when (label) {
                    0 -> {
                        do2.B(result)
                        // If the value is already at the target, nothing animates and the listener
                        // below is not called.
                        if (targetValue == animatable.e.getValue()) return q45.a
                        val animationSpec = (second as k13).getValue() as pe
                        label = 1
                        if (ld.c(animatable, targetValue, animationSpec, this, 12) === suspended) return suspended
                    }
                    1 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Called only after the animation has finished, with the final value.
                val listener = (third as k13).getValue() as to1?
                listener?.f(animatable.d())
                return q45.a
            }
            3 -> {
                val callback = third as ua0
                val repository = first as ChatRepository
                val response = receiver as JSONObject?
                when (label) {
                    0 -> {
                        do2.B(result)
                        // Anything other than status "ok", including a null response, counts as
                        // failure. The callback gets false and nothing is saved.
                        if (response == null || response.optString("status") != "ok") {
                            repository.logSend(
                                "Источник не добавлен: ${ChatRepository.describeError(repository, response)}",
                                true,
                            )
                            callback.f(false)
                            return q45.a
                        }
                        // Body 3 slots: receiver is the response, first the repository, second the
                        // source id and third the callback.
                        ChatRepository.applySourceResponse(repository, response)
                        val feed = response.optJSONObject("feed")
                        if (feed != null) {
                            // The callback reports success only after the feed has been saved, or
                            // straight away if the response has no feed.
                            label = 1
                            if (repository.saveNewsChannel(feed, this) === suspended) return suspended
                        }
                    }
                    1 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The feed's items are asked for again after the optional save, so they come with its new sources.
                repository.meshLinkManager.requestNews(second as String)
                callback.f(true)
                return q45.a
            }
            4 -> {
                val messageId = first as String
                val repository = receiver as ChatRepository
                val messageDao = repository.messageRepository
                val loaded: Any?
                when (label) {
                    0 -> {
                        do2.B(result)
                        label = 1
                        loaded = messageDao.getByUuid(messageId, this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        do2.B(result)
                        loaded = result
                    }
                    // Resumed after updatePollData: the poll update has already been stored.
                    2 -> {
                        do2.B(result)
                        return q45.a
                    }
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A missing message, unparsable poll data or a null update ends the action
                // silently, without any message to the user.
                val message = loaded as Message? ?: return q45.a
                val data = MessageCodec.parsePoll(message.pollData) ?: return q45.a
                // The same timestamp feeds the update and the outgoing event, so both carry one
                // time.
                val now = System.currentTimeMillis()
                val update = (second as hp1).u(data, now) as yd3? ?: return q45.a
                val updatedPollData = update.X as PollData
                val event = update.Y as JSONObject
                // Each event gets a new random uuid, so a repeated action is sent as a distinct
                // event.
                event.put("uuid", UUID.randomUUID().toString())
                event.put("senderId", repository.currentUserId)
                event.put("timestamp", now)
                // Local poll data is written only after the event was sent. On failure the user is
                // told and nothing is stored.
                if (!repository.sendEnvelope(third as String, event)) {
                    repository.logSend("Нет связи — действие в опросе не засчитано", true)
                    return q45.a
                }
                val newPollDataStr = MessageCodec.encode(updatedPollData)
                label = 2
                if (messageDao.updatePollData(messageId, newPollDataStr, this) === suspended) return suspended
                return q45.a
            }
            5 -> {
                val repository = first as ChatRepository
                when (label) {
                    0 -> {
                        do2.B(result)
                        val avatarUriStr = receiver as String?
                        val avatar = if (avatarUriStr != null) {
                            h24.i(repository.context, Uri.parse(avatarUriStr))
                        } else {
                            null
                        }
                        val socketManager = repository.meshLinkManager
                        val groupName = second as String
                        val members = third as List<*>
                        val socket = socketManager.socket
                        // The create request is emitted only while connected. The 1500 ms wait and
                        // the group refresh below run either way.
                        if (socket != null && socket.connected()) {
                            val obj = xh0.l("name", groupName)
                            obj.put("members", JSONArray(members))
                            obj.put("avatar", avatar ?: "")
                            obj.put("creatorId", repository.currentUserId)
                            Log.d("SocketManager", "Emitting create group: $obj")
                            socket.emit("create group", obj, hg4(0))
                        }
                        label = 1
                        if (fc2.s(1500L, this) === suspended) return suspended
                    }
                    1 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reads the socket again because the connection may have changed during the wait.
                val socket2 = repository.meshLinkManager.socket
                if (socket2 != null && socket2.connected()) {
                    socket2.emit("get_my_groups")
                }
                return q45.a
            }
            6 -> {
                val callback = first as to1
                val repository = second as ChatRepository
                val response = receiver as JSONObject?
                when (label) {
                    0 -> {
                        do2.B(result)
                        // Same rule as adding a source: a null response or a status other than
                        // "ok" fails with callback false.
                        if (response == null || response.optString("status") != "ok") {
                            repository.logSend(
                                "Источник не убран: ${ChatRepository.describeError(repository, response)}",
                                true,
                            )
                            callback.f(false)
                            return q45.a
                        }
                        // Unlike body 3, no applySourceResponse runs before the feed is saved.
                        val feed = response.optJSONObject("feed")
                        if (feed != null) {
                            label = 1
                            if (repository.saveNewsChannel(feed, this) === suspended) return suspended
                        }
                    }
                    1 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Body 6 keeps the source id in third.
                repository.meshLinkManager.requestNews(third as String)
                callback.f(true)
                return q45.a
            }
            7 -> {
                when (label) {
                    0 -> {
                        do2.B(result)
                        val repository = (receiver as ChatViewModel).repository
                        val targetId = first as String
                        val argument = second as String
                        val pollData = third as wk3
                        label = 1
                        val outcome = c45.f0(zw0.Z, dd0(repository, targetId, argument, pollData, null), this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return q45.a
            }
            8 -> {
                when (label) {
                    0 -> {
                        do2.B(result)
                        val repository = (receiver as ChatViewModel).repository
                        val targetId = first as String
                        val argument = second as String
                        val items = third as List<*>
                        label = 1
                        val outcome = repository.runChatAction(targetId, argument, yy(repository, items, targetId), this)
                        if (outcome === suspended) return suspended
                    }
                    1 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return q45.a
            }
            9 -> {
                val captured: Any?
                when (label) {
                    0 -> {
                        do2.B(result)
                        val callback = receiver as pm0
                        val scrollCaptureSession = first as ScrollCaptureSession
                        val rect = second as Rect
                        // The Rect edges are passed through unchanged, in left, top, right, bottom
                        // order.
                        val bounds = u22(rect.left, rect.top, rect.right, rect.bottom)
                        label = 1
                        captured = pm0.a(callback, scrollCaptureSession, bounds, this)
                        if (captured === suspended) return suspended
                    }
                    1 -> {
                        do2.B(result)
                        captured = result
                    }
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (third as Consumer<Any?>).accept(vo2.z(captured as u22))
                return q45.a
            }
            10 -> {
                val node = first as lq0
                val requests = node.s0
                // Only labels 0 and 1 are valid. The job is created only on the first run.
                val startLabel = label
                var job: e62? = null
                if (startLabel == 0) {
                    do2.B(result)
                    job = t25.P((receiver as ts0).H())
                } else if (startLabel != 1) {
                    j5.h("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var cancellation: CancellationException? = null
                try {
                    if (startLabel == 0) {
                        // x0 stays true while the animation runs. Both the normal and the failing
                        // exit reset x0 and v0 to false.
                        node.x0 = true
                        val animation = pa(second as j55, node, third as vv, job, null, 3)
                        label = 1
                        if (node.p0.e(s13.Default, animation, this) === suspended) return suspended
                    } else {
                        do2.B(result)
                    }
                    // Runs only when the animation completed without throwing.
                    requests.e()
                } catch (e: Throwable) {
                    // Only a cancellation is handed on to the pending requests.
                    if (e is CancellationException) cancellation = e
                    node.x0 = false
                    // Non-cancellation failures reach the requests as null and are still rethrown.
                    requests.b(cancellation)
                    node.v0 = false
                    throw e
                }
                node.x0 = false
                requests.b(null)
                node.v0 = false
                return q45.a
            }
            11 -> {
                val target = third as k13
                val loaded: Any? = when (label) {
                    0 -> {
                        do2.B(result)
                        // Any exception from the loader replaces the result with ya1.X.
                        try {
                            label = 1
                            val value = (first as to1).f(this)
                            if (value === suspended) return suspended
                            value
                        } catch (e: Exception) {
                            ya1.X
                        }
                    }
                    1 -> try {
                        do2.B(result)
                        result
                    } catch (e: Exception) {
                        ya1.X
                    }
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                target.setValue(
                    try {
                        // A value that is not a List also falls back to ya1.X, while null is
                        // stored as null.
                        loaded as List<*>?
                    } catch (e: Exception) {
                        ya1.X
                    }
                )
                return q45.a
            }
            12 -> {
                val sharedFlow = second as yj4
                when (label) {
                    0 -> {
                        do2.B(result)
                        // Command ordinal 0 starts collecting the source into the shared flow, 1
                        // does nothing, and 2 resets it to the initial value.
                        when ((receiver as ec4).ordinal) {
                            0 -> {
                                label = 1
                                if ((first as rj1).a(sharedFlow, this) === suspended) return suspended
                                return q45.a
                            }
                            1 -> return q45.a
                            2 -> {
                                val initialValue = third as Serializable?
                                if (initialValue === pu.r) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                sharedFlow.j(null, initialValue)
                                return q45.a
                            }
                            else -> y61.c()
                        }
                    }
                    1 -> {
                        do2.B(result)
                        return q45.a
                    }
                    else -> j5.h("call to 'resume' before 'invoke' with coroutine")
                }
                return null
            }
            13 -> {
                val sourceFlow = first as rj1
                val sharedFlow = second as yj4
                when (label) {
                    0 -> {
                        do2.B(result)
                        val sharingStarted = receiver as gc4
                        // fc4.a starts collecting at once. fc4.b first waits on the subscription
                        // count with the fk1 predicate. Any other strategy is driven by the
                        // commands it emits.
                        if (sharingStarted === fc4.a) {
                            label = 1
                            if (sourceFlow.a(sharedFlow, this) === suspended) return suspended
                            return q45.a
                        }
                        if (sharingStarted !== fc4.b) {
                            var commands: rj1 = sharingStarted.a(sharedFlow.h())
                            // Commands are wrapped with i41 and g4.x unless they are already wj4
                            // or already wrapped with that same g4.x, so they are never wrapped
                            // twice.
                            if (commands !is wj4) {
                                val equivalence = g4.x
                                commands = if (commands is i41 && commands.Y === equivalence) {
                                    commands
                                } else {
                                    i41(commands, equivalence)
                                }
                            }
                            val initialValue = third as Serializable?
                            val onCommand = MeshChatCoroutine(sourceFlow, sharedFlow, initialValue, null, 12)
                            label = 4
                            val collected = wj.p(wj.W(commands, ak1(onCommand as ip1, null, 0)), 0).a(f63.X, this)
                            if (collected === suspended) return suspended
                            return q45.a
                        }
                        // Reached only for fc4.b. Collection starts at label 3 after the wait.
                        val subscriptionCount = sharedFlow.h()
                        label = 2
                        if (wj.C(subscriptionCount, fk1(2, null), this) === suspended) return suspended
                    }
                    1, 3, 4 -> {
                        do2.B(result)
                        return q45.a
                    }
                    2 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 3
                if (sourceFlow.a(sharedFlow, this) === suspended) return suspended
                return q45.a
            }
            14 -> {
                val scope: ts0
                val velocity: ew3
                // True only when resuming after a frame. The first pass always requests a frame,
                // because velocity.X starts at 1.0.
                var checkIdle = false
                when (label) {
                    0 -> {
                        do2.B(result)
                        scope = receiver as ts0
                        velocity = ew3()
                        velocity.X = 1.0f
                    }
                    1 -> {
                        velocity = first as ew3
                        scope = receiver as ts0
                        do2.B(result)
                        checkIdle = true
                    }
                    2 -> {
                        velocity = first as ew3
                        scope = receiver as ts0
                        do2.B(result)
                    }
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // Once idle, wait for the next change before asking for frames again.
                    if (checkIdle && velocity.X == 0.0f) {
                        val changes = gs2.b0(z(scope, 22))
                        // scope and velocity are stored before each suspension because the label
                        // branches above read them back from these slots.
                        receiver = scope
                        first = velocity
                        label = 2
                        if (wj.C(changes, d12(2, null), this) === suspended) return suspended
                    }
                    checkIdle = true
                    val frame = or0(second as k13, third as e12, velocity, scope, 1)
                    receiver = scope
                    first = velocity
                    label = 1
                    // When the context holds jx.l0, xv2.d() is called and the loop ends instead of
                    // requesting a frame.
                    if (context.R(jx.l0) != null) {
                        xv2.d()
                        break
                    }
                    if (dp2.p(context).T(this, frame) === suspended) return suspended
                }
                return null
            }
            15 -> {
                when (label) {
                    0 -> {
                        do2.B(result)
                        val t = (receiver as ChatService).e().t
                        val first = first as k13
                        val second = second as k13
                        val third = third as k13
                        val collector = p6(first, second, third, 6)
                        label = 1
                        // Returns COROUTINE_SUSPENDED without checking the call's result. Resuming
                        // at label 1 always throws.
                        cc4.k(t, collector, this)
                        return suspended
                    }
                    1 -> throw d10.e(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            16 -> {
                when (label) {
                    0 -> {
                        do2.B(result)
                        val scope = receiver as bp4
                        val block = lw2(first as ne3, second as ne3, third as ne3, 1)
                        // Cleared before suspending, so this instance no longer holds the scope
                        // while waiting.
                        receiver = null
                        label = 1
                        if (wj.l(scope, kz4(block, null), this) === suspended) return suspended
                    }
                    1 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return q45.a
            }
            17 -> {
                val target = second as r23
                val owner = first as z74
                when (label) {
                    0 -> {
                        do2.B(result)
                        val scope = receiver as ts0
                        val currentValue = owner.Z
                        val progress = owner.i0
                        // When the current value differs from the target, only the transition
                        // runs, and only if owner.f0 is non-null.
                        if (!v32.m(currentValue.getValue(), target)) {
                            label = 1
                            val transition = owner.f0
                            if (transition != null &&
                                w13.a(owner.l0, t74(transition, owner, target, null), this) === suspended
                            ) {
                                return suspended
                            }
                            return q45.a
                        }
                        // l holds nanoseconds. For example, 300,000,000 gives 300 ms, and a
                        // progress of 0.5 then animates to 0 over 150 ms.
                        val durationMillis = ((third as b05).l.getValue() as Number).toLong() / 1000000L
                        val start = progress.j()
                        val spec = dr2.h0((progress.j() * durationMillis).toInt(), 0, null, 6)
                        label = 2
                        if (go2.f(start, 0.0f, spec, a9(scope, owner, target, 5), this, 4) === suspended) {
                            return suspended
                        }
                        return q45.a
                    }
                    1, 2 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return q45.a
            }
            18 -> {
                val collected: dw3
                when (label) {
                    0 -> {
                        do2.B(result)
                        // When first.a is false, the body returns without collecting anything.
                        if (!(first as bm3).a) return q45.a
                        collected = dw3()
                        val out = second as hp1
                        val source = (third as ja).Z as sw
                        val progress = y70(source, true)
                        val progressFlow = xj1(progress, y83(collected, null))
                        receiver = collected
                        label = 1
                        if (out.u(progressFlow, this) === suspended) return suspended
                    }
                    1 -> {
                        collected = receiver as dw3
                        do2.B(result)
                    }
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Collecting the flow is mandatory: if out.u returns without collected.X set, this
                // fails with the message below.
                if (collected.X) return q45.a
                j5.h("You must collect the progress flow")
                return null
            }
            19 -> {
                val current = second as AtomicReference<la4?>
                val session: la4
                when (label) {
                    0 -> {
                        do2.B(result)
                        val scope = receiver as ts0
                        val job = t25.P(scope.H())
                        val value = (first as to1).f(scope)
                        session = la4(job, value)
                        // The new session is published before the previous one is cancelled and
                        // awaited, so only one block runs after the wait.
                        val previous = current.getAndSet(session)
                        if (previous != null) {
                            val previousJob = previous.a
                            receiver = session
                            label = 1
                            previousJob.e(null)
                            if (previousJob.W(this) === suspended) return suspended
                        }
                    }
                    1 -> {
                        session = receiver as la4
                        do2.B(result)
                    }
                    2 -> {
                        session = receiver as la4
                        try {
                            do2.B(result)
                        } catch (e: Throwable) {
                            // The loop stops once the slot is cleared or another session has
                            // replaced this one. A newer session is never removed.
                            while (!current.compareAndSet(session, null) && current.get() === session) {
                            }
                            throw e
                        }
                        while (!current.compareAndSet(session, null) && current.get() === session) {
                        }
                        return result
                    }
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val output = try {
                    val block = third as hp1
                    receiver = session
                    label = 2
                    val value = block.u(session.b, this)
                    if (value === suspended) return suspended
                    value
                } catch (e: Throwable) {
                    while (!current.compareAndSet(session, null) && current.get() === session) {
                    }
                    throw e
                }
                // Clear the slot only if no newer session has taken it.
                while (!current.compareAndSet(session, null) && current.get() === session) {
                }
                return output
            }
            20 -> {
                when (label) {
                    0 -> {
                        do2.B(result)
                        val node = receiver as ks4
                        val previousFocus = node.v0
                        val selectionStrategy = first as su4
                        val scope = second as bp4
                        val animationSpec = third as oo2
                        val update = gs4(node, 7)
                        label = 1
                        val outcome = wq4.d(
                            scope,
                            ku4(previousFocus, selectionStrategy, null),
                            zc(animationSpec, selectionStrategy, update, 25),
                            this,
                        )
                        if (outcome === suspended) return suspended
                    }
                    1 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return q45.a
            }
            else -> {
                val tableIds = second as IntArray
                val tracker = first as b15
                // Label 3 means observer.s has resumed. Registration and sync are skipped, and the
                // try block below always throws.
                val resumedAfterCollect = label == 3
                if (!resumedAfterCollect) {
                    var syncContext: Any? = null
                    var needsSync = false
                    when (label) {
                        0 -> {
                            do2.B(result)
                            val collector = receiver as sj1
                            val states = tracker.h
                            val lock = states.b as ReentrantLock
                            lock.lock()
                            var added = false
                            try {
                                for (tableId in tableIds) {
                                    // Per-table reference counts. Only a 0 to 1 step marks the
                                    // states changed and triggers a sync. For example, counts [0,
                                    // 3] for ids [0, 1] become [1, 4], and only id 0 sets added. A
                                    // duplicate id counts twice.
                                    if ((states.c as LongArray)[tableId]++ == 0L) {
                                        states.a = true
                                        added = true
                                    }
                                }
                            } finally {
                                lock.unlock()
                            }
                            if (added) {
                                val database = tracker.a
                                receiver = collector
                                label = 1
                                // The sync runs only after the counts are released by the lock
                                // above, and only if some table was newly observed.
                                syncContext = y8.D(database, false, this)
                                if (syncContext === suspended) return suspended
                                needsSync = true
                            }
                        }
                        1 -> {
                            do2.B(result)
                            syncContext = result
                            needsSync = true
                        }
                        2 -> do2.B(result)
                        else -> {
                            j5.h("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    if (needsSync) {
                        val sync = rk(tracker, null, 15)
                        label = 2
                        if (c45.f0(syncContext as ks0, sync, this) === suspended) return suspended
                    }
                }
                try {
                    if (resumedAfterCollect) {
                        do2.B(result)
                        throw yk0()
                    }
                    val seen = hw3()
                    val observer = tracker.i
                    val tableNames = third as Array<String>
                    val notifier = e80(seen, receiver as sj1, tableNames, tableIds)
                    receiver = null
                    label = 3
                    // Returns COROUTINE_SUSPENDED without checking the call. Any failure,
                    // including cancellation, goes to the catch below.
                    observer.s(notifier, this)
                    return suspended
                } catch (e: Throwable) {
                    // Stop observing the tables again before passing the failure on.
                    val states = tracker.h
                    val lock = states.b as ReentrantLock
                    lock.lock()
                    try {
                        for (tableId in tableIds) {
                            // Mirrors the increment: only a 1 to 0 step marks the states changed.
                            if ((states.c as LongArray)[tableId]-- == 1L) {
                                states.a = true
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    throw e
                }
            }
        }
    }

    /**
     * Always runs a fresh copy from a(), never this instance. For caseIds 0, 14, 15 and above 20,
     * COROUTINE_SUSPENDED is returned whatever the body returned.
     */
    override fun u(value: Any?, completion: Any?): Any? {
        val unit = q45.a
        val body = a(completion as ir0, value) as MeshChatCoroutine
        return when (caseId) {
            0, 14, 15 -> {
                body.l(unit)
                us0.COROUTINE_SUSPENDED
            }
            in 1..20 -> body.l(unit)
            else -> {
                body.l(unit)
                us0.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Body 14 slot layout: second is the state and third the source. receiver is filled in later
     * by a().
     */
    constructor(state: k13?, source: e12?, completion: ir0?) : super(2, completion) {
        caseId = 14
        second = state
        third = source
    }

    /**
     * Leaves receiver null. a() sets it afterwards for the cases that take the invocation
     * argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: ir0?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: ir0?,
        caseId: Int,
    ) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Body 11 slot layout: first is the loader and third the target. Nothing is kept in second.
     */
    constructor(loader: to1?, target: k13?, completion: ir0?) : super(2, completion) {
        caseId = 11
        first = loader
        third = target
    }
}
