/*
 * Runs a set of suspend bodies as one resumable state machine, where caseId picks the body and
 * label records how far it has got. A body is started through u, which builds a fresh copy with
 * a() and calls l on that copy with q45.a. Each time the body is resumed, l is called again with
 * the suspended call's result. The values a body needs live in receiver, first, second and third,
 * and their meaning differs from case to case. Before each suspending call, a body sets label and
 * stores any value it will need again in a field, because locals do not survive a suspension.
 */
package unnamed

import android.net.Uri
import android.util.Log
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import ru.alrotix.qky_bt.data.local.entity.Message

/**
 * Several suspend lambdas sharing one class: [caseId] picks the body, [label] the resume point.
 * Bodies: 3 and 6 a news source's add and remove replies, 4 a poll action, 5 group creation,
 * 7 a poll send, 8 forwarding messages to another chat, 16 the image viewer's transform gestures,
 * 19 an input session that cancels the previous one, 20 a text field's tap and press gestures.
 * The merged library bodies that nothing here created (shareIn/stateIn, Room table observation, animations, scroll capture,
 * frame loops) are left out.
 */
class MeshChatCoroutine : wo4, hp1 {
    /**
     * Resume point inside the current body; 0 is the entry, and each body sets a higher value just
     * before a suspending call so the next l skips the steps already done.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed when the instance is built; a() passes it on to every copy so the copy runs the same
     * body.
     */
    @JvmField val caseId: Int
    /**
     * The three slots plus receiver carry captured values whose roles depend on the case: case 3
     * reads the callback from third, while case 6 reads it from first.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    /**
     * Only constructors set third; receiver stays a var because cases 16 and 19 overwrite it while
     * they run.
     */
    @JvmField val third: Any?
    @JvmField var receiver: Any? = null

    /**
     * Builds a case 6 body directly, and its field layout is the one case 6 reads back: response
     * in receiver, repository in second, source id in third, callback in first.
     */
    constructor(
        response: JSONObject?,
        repository: ChatRepository?,
        sourceId: String?,
        callback: to1?,
        completion: ir0?,
    ) : super(2, completion) {
        // The caseId is fixed to 6 here rather than passed in.
        caseId = 6
        receiver = response
        second = repository
        third = sourceId
        first = callback
    }

    /**
     * Produces the copy that actually runs; completion becomes the new continuation's parent, and
     * value is kept only by cases 16 and 19.
     */
    override fun a(completion: ir0, value: Any?): ir0 {
        return when (caseId) {
            6 -> MeshChatCoroutine(
                receiver as JSONObject?,
                second as ChatRepository?,
                third as String?,
                first as to1?,
                completion,
            )
            // These two bodies read their scope from receiver, so the value handed to a() is put
            // there.
            16, 19 -> {
                val created = MeshChatCoroutine(first, second, third, completion, caseId)
                created.receiver = value
                created
            }
            else -> MeshChatCoroutine(receiver, first, second, third, completion, caseId)
        }
    }

    /** Runs a suspending step of a body with this instance as its continuation. */
    @Suppress("UNCHECKED_CAST")
    private fun step(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this as kotlin.coroutines.Continuation<Any?>)

    /**
     * Single entry for every body, both at start (result is q45.a from u) and on each resume
     * (result is the suspended call's output).
     */
    override fun l(result: Any?): Any? {
        val suspended = us0.COROUTINE_SUSPENDED
        when (caseId) {
            3 -> {
                val callback = third as to1
                val repository = first as ChatRepository
                val response = receiver as JSONObject?
                when (label) {
                    0 -> {
                        do2.B(result)
                        // A missing response and any status other than "ok" both count as failure:
                        // the callback gets false and no news request is made.
                        if (response == null || response.optString("status") != "ok") {
                            repository.logSend(
                                "Источник не добавлен: ${ChatRepository.describeError(repository, response)}",
                                true,
                            )
                            callback.f(false)
                            return q45.a
                        }
                        // The feed object is optional; without it the body skips the save and goes
                        // straight to the request below.
                        val feed = response.optJSONObject("feed")
                        if (feed != null) {
                            label = 1
                            // On suspension the body returns here; the resume arrives with label
                            // 1, which falls through to the same request.
                            if (step { repository.saveNewsChannel(feed) } === suspended) return suspended
                        }
                    }
                    1 -> do2.B(result)
                    else -> {
                        // Labels this body never sets end here: j5.h is called with the message
                        // and l returns null.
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
                // Poll action: it loads the message, applies the captured transform in second,
                // sends the event, and stores the new poll data only if the send went through.
                val messageId = first as String
                val repository = receiver as ChatRepository
                val messageDao = repository.messageRepository
                val loaded: Any?
                when (label) {
                    0 -> {
                        do2.B(result)
                        // The label is set before the call so that a suspended getByUuid resumes
                        // with the loaded message in result, which is read at label 1.
                        label = 1
                        loaded = step { messageDao.getByUuid(messageId) }
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        do2.B(result)
                        loaded = result
                    }
                    // Resume after updatePollData, the last step, so nothing remains to do.
                    2 -> {
                        do2.B(result)
                        return q45.a
                    }
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A missing message, unparseable poll data, or a transform that returns null each
                // end the body without sending anything.
                val message = loaded as Message? ?: return q45.a
                val data = MessageCodec.parsePoll(message.pollData) ?: return q45.a
                val now = System.currentTimeMillis()
                @Suppress("UNCHECKED_CAST")
                val update = (second as (Any?, Any?) -> Any?).invoke(data, now) as Pair3? ?: return q45.a
                val updatedPollData = update.first as PollData
                val event = update.second as JSONObject
                // Each event gets a fresh uuid, and the same now is used both for the transform
                // and for the timestamp.
                event.put("uuid", UUID.randomUUID().toString())
                event.put("senderId", repository.currentUserId)
                event.put("timestamp", now)
                // Because the local write comes after a successful sendEnvelope, a failed send
                // leaves the stored poll data untouched and only logs.
                if (!repository.sendEnvelope(third as String, event)) {
                    repository.logSend("Нет связи — действие в опросе не засчитано", true)
                    return q45.a
                }
                val newPollDataStr = MessageCodec.encode(updatedPollData)
                label = 2
                if (step { messageDao.updatePollData(messageId, newPollDataStr) } === suspended) return suspended
                return q45.a
            }
            5 -> {
                val repository = first as ChatRepository
                when (label) {
                    0 -> {
                        do2.B(result)
                        val avatarUriStr = receiver as String?
                        val avatar = avatarUriStr?.let { ImageFiles.encodeImageToBase64(repository.context, Uri.parse(it)) }
                        val socketManager = repository.meshLinkManager
                        val groupName = second as String
                        val members = third as List<*>
                        val socket = socketManager.socket
                        // With no connected socket nothing is emitted, but the body still waits
                        // and then tries the group list request.
                        if (socket != null && socket.connected()) {
                            val obj = JSONObject().put("name", groupName)
                            obj.put("members", JSONArray(members))
                            obj.put("avatar", avatar ?: "")
                            obj.put("creatorId", repository.currentUserId)
                            Log.d("SocketManager", "Emitting create group: $obj")
                            socket.emit("create group", obj)
                        }
                        label = 1
                        // The group list is requested 1500 ms after the create event, not right
                        // away.
                        if (step { delay(1500L) } === suspended) return suspended
                    }
                    1 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The socket is read and checked again because the connection may have changed
                // during the delay.
                val socket2 = repository.meshLinkManager.socket
                if (socket2 != null && socket2.connected()) {
                    socket2.emit("get_my_groups")
                }
                return q45.a
            }
            6 -> {
                // Same flow as case 3, but with the field layout set by the first constructor.
                val callback = first as to1
                val repository = second as ChatRepository
                val response = receiver as JSONObject?
                when (label) {
                    0 -> {
                        do2.B(result)
                        if (response == null || response.optString("status") != "ok") {
                            repository.logSend(
                                "Источник не убран: ${ChatRepository.describeError(repository, response)}",
                                true,
                            )
                            callback.f(false)
                            return q45.a
                        }
                        val feed = response.optJSONObject("feed")
                        if (feed != null) {
                            label = 1
                            if (step { repository.saveNewsChannel(feed) } === suspended) return suspended
                        }
                    }
                    1 -> do2.B(result)
                    else -> {
                        j5.h("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The source id comes from third here, unlike case 3.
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
                        val pollData = third as PollData
                        label = 1
                        // withContext suspends until pollMessageJob finishes on Dispatchers.IO;
                        // the resume at label 1 discards its outcome.
                        val outcome = step { withContext(Dispatchers.IO) { pollMessageJob(repository, targetId, argument, pollData) } }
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
                        // The forwarding work is wrapped in a yy value built from repository,
                        // items and targetId, and runChatAction is waited on without using its
                        // result.
                        val outcome = step { repository.runChatAction(targetId, argument, yy(repository, items, targetId)) }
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
            16 -> {
                when (label) {
                    0 -> {
                        do2.B(result)
                        val scope = receiver as bp4
                        val block = lw2(first as ne3, second as ne3, third as ne3, 1)
                        // The scope is dropped from the field before suspending, so this instance
                        // no longer references it while wj.l runs.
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
            19 -> {
                // This slot is shared by every run of this body, and it holds the live session or
                // null.
                val current = second as AtomicReference<la4?>
                val session: la4
                when (label) {
                    0 -> {
                        do2.B(result)
                        val scope = receiver as ts0
                        // The !! throws when the scope's context has no Job.
                        val job = scope.coroutineContext[Job]!!
                        val value = (first as to1).f(scope)
                        session = la4(job, value)
                        // The new session is published before the old one is cancelled, so a later
                        // call treats this one as its previous session.
                        val previous = current.getAndSet(session)
                        if (previous != null) {
                            val previousJob = previous.a
                            // The session is kept in receiver across the suspension, and labels 1
                            // and 2 read it back from there.
                            receiver = session
                            label = 1
                            // Cancelling and then joining means the block below starts only after
                            // the previous session's job has completed.
                            previousJob.cancel(null)
                            if (step { previousJob.join() } === suspended) return suspended
                        }
                    }
                    1 -> {
                        session = receiver as la4
                        do2.B(result)
                    }
                    // Resume after the block: its output arrives in result, the slot is cleared,
                    // and the output is returned; if do2.B throws, the slot is cleared the same
                    // way first.
                    2 -> {
                        session = receiver as la4
                        try {
                            do2.B(result)
                        } catch (e: Throwable) {
                            // The loop retries only while the slot still holds this session. If
                            // session A is replaced by B, current.get() returns B, so the loop
                            // exits without clearing B's entry.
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
                // The block runs with session.b and this instance as its continuation, and a throw
                // from it also clears the slot before being rethrown.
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
                        // The previous focus is read from node.v0 before the gesture handling
                        // starts and is passed to ku4.
                        val node = receiver as ks4
                        val previousFocus = node.v0
                        val selectionStrategy = first as su4
                        val scope = second as bp4
                        val animationSpec = third as oo2
                        val update = gs4(node, 7)
                        label = 1
                        // wq4.d receives the scope, a ku4 built from the previous focus and the
                        // strategy, and a zc built from the animation spec, the strategy and the
                        // gs4 update.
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
            else -> throw IllegalStateException("No body for case $caseId")
        }
    }

    /** Always runs a fresh copy from a(), never this instance. */
    override fun u(value: Any?, completion: Any?): Any? =
        (a(completion as ir0, value) as MeshChatCoroutine).l(q45.a)

    /**
     * Leaves receiver null; a() uses it for cases 16 and 19 and then sets receiver from its value.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: ir0?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Used by a() for every case other than 6, 16 and 19, copying all four captured values
     * unchanged.
     */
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
}
