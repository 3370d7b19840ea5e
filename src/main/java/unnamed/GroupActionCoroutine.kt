package unnamed

import org.json.JSONObject

/**
 * State machine for one forwarding step: label 0 means not started, 1 means the suspending call
 * made below has been reached, so a resume with label 1 only checks the result and finishes.
 */
class GroupActionCoroutine(
    @JvmField val owner: SocketManager,
    @JvmField val json: JSONObject,
    continuation: CoroutineContinuation?,
    @JvmField val kind: Int
) : ResultContinuation(2, continuation), Job {

    @JvmField
    var label: Int = 0

    // Same as the primary constructor, with the first two arguments swapped.
    constructor(json: JSONObject, owner: SocketManager, continuation: CoroutineContinuation?, kind: Int) :
        this(owner, json, continuation, kind)

    override fun create(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (kind) {
            // Kinds 0 to 17 are kept as they are; any other value, negative included, becomes 18,
            // which is routed to keysChannel like 16.
            8, 9, 13, 14, 15 -> GroupActionCoroutine(json, owner, continuation, kind)
            in 0..17 -> GroupActionCoroutine(owner, json, continuation, kind)
            else -> GroupActionCoroutine(owner, json, continuation, 18)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (label) {
            0 -> ResultUtils.throwOnFailure(result)
            1 -> {
                ResultUtils.throwOnFailure(result)
                return unit
            }
            else -> {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // kind selects where the received event is forwarded
        val target: ExpandedState = when (kind) {
            0 -> owner.relayChannel
            1, 2 -> {
                label = 1
                // Kinds 1 and 2 hand the event to decryptMessage instead of a channel.
                return if (SocketManager.decryptMessage(owner, json, this) === suspended) suspended else unit
            }
            3 -> owner.groupChannel
            4 -> owner.eventChannel
            5, 6, 7 -> owner.reconnectChannel
            8 -> {
                // The default type is only added when the event has none; kind 15 below always
                // overwrites it.
                if (!json.has("type")) json.put("type", "group_created")
                owner.reconnectChannel
            }
            9 -> {
                if (!json.has("type")) json.put("type", "added_to_group")
                owner.reconnectChannel
            }
            10, 11, 12 -> owner.updateChannel
            13 -> {
                val contactsState = owner.contactsState
                val username = json.optString("username")
                // A blank username changes nothing and emits nothing.
                if (!TextChecks.isBlank(username)) {
                    val current = ListUtils.toMutableList(contactsState.value as Collection<*>)
                    val index = current.indexOfFirst {
                        ObjectUtils.areEqual((it as JSONObject).optString("username"), username)
                    }
                    // Replaces the first contact with the same username, or appends one when none
                    // matches.
                    if (index >= 0) current[index] = json else current.add(json)
                    label = 1
                    contactsState.emit(current, this)
                }
                return unit
            }
            14 -> {
                if (!json.has("type")) json.put("type", "group_updated")
                owner.reconnectChannel
            }
            15 -> {
                json.put("type", "removed_from_group")
                owner.reconnectChannel
            }
            16 -> owner.keysChannel
            17 -> owner.noticeChannel
            else -> owner.keysChannel
        }
        label = 1
        // Returns the suspended marker when send suspends; the later resume comes back with label
        // 1.
        return if (target.send(json, this) === suspended) suspended else unit
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(continuation as CoroutineContinuation?, scope) as GroupActionCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
