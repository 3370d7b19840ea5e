/*
 * Routes one JSON event from the socket layer. Most kinds pick one of the owner's channels and
 * push the object there, and some of them first fill in a missing type field. Kinds 1 and 2 hand
 * the event to decryption instead. Kind 13 merges it into the contact list state.
 */
package unnamed

import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * One forwarding step of a received socket event: kind picks where the event goes.
 */
class GroupActionCoroutine(
    @JvmField val owner: SocketManager,
    @JvmField val json: JSONObject,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    // Same as the primary constructor, with the first two arguments swapped.
    constructor(json: JSONObject, owner: SocketManager, continuation: Continuation<Any?>?, kind: Int) :
        this(owner, json, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // kind selects where the received event is forwarded
        val target: Channel<Any> = when (kind) {
            0 -> owner.relayChannel
            // These kinds return early, so nothing is sent to any channel here.
            1, 2 -> {
                SocketManager.decryptMessage(owner, json)
                return
            }
            3 -> owner.groupChannel
            4 -> owner.eventChannel
            5, 6, 7 -> owner.reconnectChannel
            8 -> {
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
                // Events whose username is blank or absent are dropped. Otherwise the first
                // contact with that username is replaced, or else the event is appended. For
                // example, with [alice, bob], an event for bob replaces index 1, while one for
                // carol grows the list to three.
                if (!username.isBlank()) {
                    val current = contactsState.value.toMutableList()
                    val index = current.indexOfFirst { it.optString("username") == username }
                    if (index >= 0) current[index] = json else current.add(json)
                    // A new list is assigned instead of changing the old one in place.
                    contactsState.value = current
                }
                return
            }
            14 -> {
                if (!json.has("type")) json.put("type", "group_updated")
                owner.reconnectChannel
            }
            15 -> {
                // Unlike kinds 8, 9 and 14, this kind overwrites any type that is already present.
                json.put("type", "removed_from_group")
                owner.reconnectChannel
            }
            // Kind 16 goes to keysChannel, and so does any kind not listed above.
            16 -> owner.keysChannel
            17 -> owner.noticeChannel
            else -> owner.keysChannel
        }
        // The channels are unlimited, so a send never has to wait.
        target.trySend(json)
    }
}
