package unnamed

import android.util.Log
import io.socket.client.Socket
import org.json.JSONObject

class IncomingPayloadCoroutine (val data: JSONObject, val incoming: Boolean, val controller: RequestController, continuation: Continuation<Any?>?) : SuspendLambda(2,  continuation), Function2<Any?, Any?, Any?> {
    var type: String? = null
    var senderId: String? = null
    var receiverId: String? = null
    lateinit var groupId: String
    lateinit var sender: String
    lateinit var receiverKey: String
    lateinit var uuid: String
    var isNew = 0
    var label = 0

    override fun create(continuation: Continuation<Any?>, value: Any?):

            Continuation<Any?> = IncomingPayloadCoroutine(data, incoming, controller, continuation)

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        val incoming = this.incoming
        val data = this.data
        val controller = this.controller
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (state == 0) {
            reject(result)
        } else if (state != 1 && state != 2 && state != 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            val groupId: String
            val sender: String
            val receiverKey: String
            val uuid: String
            if (state != 3) {
                val isNew: Int
                val handled: Any?
                if (state != 2) {
                    val type: String
                    val senderId: String
                    val receiverId: String
                    if (state == 1) {
                        uuid = this.uuid
                        receiverKey = this.receiverKey
                        sender = this.sender
                        groupId = this.groupId
                        receiverId = this.receiverId!!
                        senderId = this.senderId!!
                        type = this.type!!
                        reject(result)
                        isNew = if (result != null) 0 else 1
                    } else {
                        type = data.optString("type", "text")
                        senderId = data.optString("senderId", data.optString("from", ""))
                        receiverId = data.optString("receiverId", data.optString("to", ""))
                        if (incoming && !receiverId.isBlank()) {
                            val destination = RequestController.resolveId(controller, receiverId)
                            val socketManager = controller.socketManager
                            if (destination != controller.currentUserId) {
                                if (socketManager.settings.relayEnabled.value as Boolean
                                    && data.optBoolean("relayToServer", false)
                                ) {
                                    Log.d("ChatRepository", "Relaying BT data to Server: " + type)
                                    val relayPayload = JSONObject(data.toString())
                                    relayPayload.remove("relayToServer")
                                    if (type == "group message") {
                                        socketManager.sendGroupMessage(SendCallback(13), receiverId, relayPayload.toString())
                                        return Unit
                                    }
                                    if (RequestController.isEventType(type) && type != "text") {
                                        socketManager.emitPayload(relayPayload)
                                        return Unit
                                    }
                                    socketManager.sendDirectMessage(SendCallback(13), receiverId, relayPayload.toString())
                                    return Unit
                                }
                                controller.meshRelay.forward(data)
                                return Unit
                            }
                        }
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
                        groupId = if (!groupSource.isBlank()) {
                            RequestController.toGroupId(groupSource)
                        } else {
                            ""
                        }
                        sender = RequestController.resolveId(controller, senderId)
                        val seen = controller.seenUuids
                        receiverKey = normalizeId(receiverId)
                        uuid = data.optString("uuid", "")
                        if (!uuid.isBlank()) {
                            val socket: Socket? = controller.socketManager.socket
                            if (socket != null && socket.connected()) {
                                val ack = JSONObject()
                                ack.put("uuid", uuid)
                                socket.emit("message_ack", ack)
                                Log.d("SocketManager", "Sent message_ack for " + uuid)
                            }
                        }
                        // Event payloads are deduplicated by uuid in memory.
                        if (RequestController.isEventType(type) && !uuid.isBlank()) {
                            if (seen.contains(uuid)) {
                                return Unit
                            }
                            seen.add(uuid)
                            if (seen.size > 1000) {
                                seen.clear()
                            }
                        }
                        if (sender == controller.currentUserId && RequestController.isEventType(type)
                            && type != "profile_update"
                        ) {
                            return Unit
                        }
                        if (RequestController.isEventType(type)) {
                            isNew = 0
                        } else if (uuid.isBlank()) {
                            isNew = 1
                        } else {
                            this.type = type
                            this.senderId = senderId
                            this.receiverId = receiverId
                            this.groupId = groupId
                            this.sender = sender
                            this.receiverKey = receiverKey
                            this.uuid = uuid
                            this.label = 1
                            val existing = controller.messageDao.findByUuid(uuid, this)
                            if (existing === suspended) {
                                return suspended
                            }
                            isNew = if (existing != null) 0 else 1
                        }
                    }
                    if (incoming && type == "relay_sync_request"
                        && controller.socketManager.settings.relayEnabled.value as Boolean
                    ) {
                        Log.d("ChatRepository", "Relaying SYNC REQUEST to server from " + senderId)
                        controller.socketManager.emitPayload(data)
                        return Unit
                    }
                    if (!incoming && data.optBoolean("relayToBT", false)) {
                        Log.d("ChatRepository", "Relaying Server data to BT Mesh for " + receiverId)
                        controller.meshRelay.forward(data)
                        if (receiverKey != controller.currentUserId && groupId.isBlank()) {
                            return Unit
                        }
                    }
                    if (senderId.isBlank() && groupId.isBlank()) {
                        if (!RequestController.isEventType(type)) {
                            return Unit
                        }
                    }
                    this.type = null
                    this.senderId = null
                    this.receiverId = null
                    this.groupId = groupId
                    this.sender = sender
                    this.receiverKey = receiverKey
                    this.uuid = uuid
                    this.isNew = isNew
                    this.label = 2
                    handled = RequestController.handlePayload(controller, this, type, uuid, sender, data, incoming)
                    if (handled === suspended) {
                        return suspended
                    }
                } else {
                    isNew = this.isNew
                    uuid = this.uuid
                    receiverKey = this.receiverKey
                    sender = this.sender
                    groupId = this.groupId
                    reject(result)
                    handled = result
                }
                if (handled as Boolean) {
                    return Unit
                }
                if (isNew == 0) {
                    if (!uuid.isBlank() && (receiverKey == controller.currentUserId || !groupId.isBlank())) {
                        RequestController.sendReceipt(controller, sender, uuid, incoming)
                        return Unit
                    }
                    return Unit
                }
                this.type = null
                this.senderId = null
                this.receiverId = null
                this.groupId = groupId
                this.sender = sender
                this.receiverKey = receiverKey
                this.uuid = uuid
                this.isNew = isNew
                this.label = 3
                if (RequestController.storeMessage(controller, this, uuid, sender, groupId, data, incoming) === suspended) {
                    return suspended
                }
            } else {
                uuid = this.uuid
                receiverKey = this.receiverKey
                sender = this.sender
                groupId = this.groupId
                reject(result)
            }
            RequestController.publishMessage(controller, data)
            if (!uuid.isBlank() && (receiverKey == controller.currentUserId || !groupId.isBlank())) {
                RequestController.sendReceipt(controller, sender, uuid, incoming)
            }
            return Unit
        }
        catch (e: Exception) {
            Log.e("ChatRepository", "Error handling incoming payload", e)
            return Unit
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as IncomingPayloadCoroutine).invokeSuspend(Unit)
    }
}
