/*
 * Routes one JSON payload from top to bottom with early returns. Forwarding of payloads meant for
 * others comes first, then group resolution, the uuid ack, deduplication and self-echo filtering,
 * the relay branches and event dispatch, and last the storage and receipts for new messages. All
 * state it reads or changes lives on the ChatRepository controller. Any exception other than
 * cancellation is logged and not propagated.
 */
package unnamed

import android.util.Log
import io.socket.client.Socket
import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Handles one incoming payload, from the socket or (incoming) from the Bluetooth mesh: relays what
 * is meant for others, acks by uuid, drops repeated events, hands service types to the
 * repository's handlers, stores new messages, notifies and sends the delivery receipt.
 */
class IncomingPayloadCoroutine(val data: JSONObject, val incoming: Boolean, val controller: ChatRepository) {

    suspend operator fun invoke() {
        try {
            val type = data.optString("type", "text")
            // Falls back to the from/to keys when senderId/receiverId are absent, so either id may
            // end up an empty string.
            val senderId = data.optString("senderId", data.optString("from", ""))
            val receiverId = data.optString("receiverId", data.optString("to", ""))
            // Only mesh-delivered payloads that name a receiver are considered for forwarding. A
            // payload addressed to this user falls through to local handling.
            if (incoming && !receiverId.isBlank()) {
                val destination = normalizeId(receiverId)
                val socketManager = controller.meshLinkManager
                if (destination != controller.currentUserId) {
                    // A mesh neighbour's payload goes on to the server while this device is signed in.
                    if (socketManager.connectedFlow.value
                        && data.optBoolean("relayToServer", false)
                    ) {
                        Log.d("ChatRepository", "Relaying BT data to Server: " + type)
                        // The relay copy is parsed from the serialized JSON, so removing
                        // relayToServer leaves data itself unchanged.
                        val relayPayload = JSONObject(data.toString())
                        relayPayload.remove("relayToServer")
                        if (type == "group message") {
                            socketManager.sendGroupMessage(null, receiverId, relayPayload.toString())
                            return
                        }
                        if (controller.isKnownType(type) && type != "text") {
                            socketManager.emitPayload(relayPayload)
                            return
                        }
                        socketManager.sendPrivateMessage(null, receiverId, relayPayload.toString())
                        return
                    }
                    // Any other payload for someone else goes to connectionState.sendPayload. This
                    // includes the case where the server is connected but relayToServer is not
                    // set.
                    controller.connectionState.sendPayload(data)
                    return
                }
            }
            // The group id comes from groupId, else from a senderId, else from a receiverId that
            // begins with group_. For example, an empty groupId with receiverId group_42 makes
            // group_42 the source that is passed to withGroupPrefix.
            var groupSource = data.optString("groupId", "")
            if (groupSource.isBlank()) {
                if (senderId.startsWith("group_", ignoreCase = false)) {
                    groupSource = senderId
                }
            }
            if (groupSource.isBlank()) {
                if (receiverId.startsWith("group_", ignoreCase = false)) {
                    groupSource = receiverId
                }
            }
            val groupId = if (!groupSource.isBlank()) {
                with(controller) { groupSource.withGroupPrefix() }
            } else {
                ""
            }
            val sender = normalizeId(senderId)
            val seen = controller.pendingIds
            val receiverKey = normalizeId(receiverId)
            // The ack is sent for every uuid-bearing payload while the socket is connected, before
            // deduplication, so repeated payloads are acked again.
            val uuid = data.optString("uuid", "")
            if (!uuid.isBlank()) {
                val socket: Socket? = controller.meshLinkManager.socket
                if (socket != null && socket.connected()) {
                    val ack = JSONObject()
                    ack.put("uuid", uuid)
                    socket.emit("message_ack", ack)
                    Log.d("SocketManager", "Sent message_ack for " + uuid)
                }
            }
            // Event payloads are deduplicated by uuid in memory.
            if (controller.isKnownType(type) && !uuid.isBlank()) {
                if (seen.contains(uuid)) {
                    return
                }
                seen.add(uuid)
                // The seen set is emptied all at once once it passes 1000 entries, so after a
                // clear an earlier uuid is accepted again.
                if (seen.size > 1000) {
                    seen.clear()
                }
            }
            // Known event types sent by this user are dropped as echoes, except profile_update.
            if (sender == controller.currentUserId && controller.isKnownType(type)
                && type != "profile_update"
            ) {
                return
            }
            // Known event types are never stored. A message without a uuid is always new, and one
            // with a uuid is new only if no stored message has that uuid.
            val isNew = if (controller.isKnownType(type)) {
                false
            } else if (uuid.isBlank()) {
                true
            } else {
                controller.messageRepository.getByUuid(uuid) == null
            }
            if (incoming && type == "relay_sync_request"
                && controller.meshLinkManager.connectedFlow.value
            ) {
                Log.d("ChatRepository", "Relaying SYNC REQUEST to server from " + senderId)
                controller.meshLinkManager.emitPayload(data)
                return
            }
            // Server payloads flagged relayToBT are forwarded first. Local handling continues only
            // if they are addressed to this user or belong to a group.
            if (!incoming && data.optBoolean("relayToBT", false)) {
                Log.d("ChatRepository", "Relaying Server data to BT Mesh for " + receiverId)
                controller.connectionState.sendPayload(data)
                if (receiverKey != controller.currentUserId && groupId.isBlank()) {
                    return
                }
            }
            // A non-event payload with neither a sender nor a group cannot be attributed, so it is
            // dropped.
            if (senderId.isBlank() && groupId.isBlank()) {
                if (!controller.isKnownType(type)) {
                    return
                }
            }
            // A true result from dispatchEvent means a type handler took the payload, so nothing
            // is stored.
            if (controller.dispatchEvent(controller, type, uuid, sender, data, incoming)) {
                return
            }
            // A duplicate message is not stored or notified again, but a delivery receipt is still
            // sent if it is addressed to this user or belongs to a group.
            if (!isNew) {
                if (!uuid.isBlank() && (receiverKey == controller.currentUserId || !groupId.isBlank())) {
                    controller.sendDeliveredStatus(sender, uuid, incoming)
                }
                return
            }
            ChatRepository.saveIncomingMessage(controller, uuid, sender, groupId, data, incoming)
            ChatRepository.notifyIncoming(controller, data)
            if (!uuid.isBlank() && (receiverKey == controller.currentUserId || !groupId.isBlank())) {
                controller.sendDeliveredStatus(sender, uuid, incoming)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ChatRepository", "Error handling incoming payload", e)
        }
    }
}
