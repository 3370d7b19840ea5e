/*
 * Routes each value emitted to this collector to one handler, chosen once at construction by the
 * integer kind. Most handlers pass the value to ChatRepository, several of them on Dispatchers.IO.
 * The handlers for contact statuses, message states, group events and profiles then forward the
 * same data to mesh peers through the connection state, but only when offline peers exist and the
 * server link is up. Other handlers build relay sync requests, refresh the launcher badge, or
 * trigger feed and group resyncs when connectivity changes. Handler errors are logged rather than
 * rethrown, but the casts in emit run outside those try blocks.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Обработчик значений потоков [ChatRepository]. Тип обработки выбирается по [kind].
 */
class ChatSyncDispatcher(
    private val repository: ChatRepository,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * Builds the kind 8 collector, so each emitted Boolean goes to resendProfile.
     */
    constructor(scope: CoroutineScope, repository: ChatRepository) : this(repository, 8)

    override suspend fun emit(value: Any?) {
        // A value of the wrong type makes its cast throw ClassCastException out of emit. Kind 6
        // ignores the value. Any kind outside 0..14, negatives included, falls through to the
        // socket handler.
        when (kind) {
            0 -> handleIncomingPayload(value as JSONObject)
            1 -> announceKeys(value as Set<*>)
            2 -> updateContactsStatus(value as List<*>)
            3 -> handleMessageStatusUpdate(value as JSONObject)
            4 -> handleGroupEvent(value as JSONObject)
            5 -> handleProfileUpdate(value as JSONObject)
            6 -> requestSyncThroughGateway()
            7 -> onOnlineChanged(value as Boolean)
            8 -> resendProfile(value as Boolean)
            9 -> applyServerUnreadCount((value as Number).toInt())
            10 -> handleFeedList(value as JSONArray)
            11 -> handleFeedItems(value as JSONObject)
            12 -> requestFeedsDelayed(value as Boolean)
            13 -> runInitialSync(value as Boolean)
            14 -> handleRegistration(value as JSONObject)
            else -> handleSocketMessage(value as JSONObject)
        }
    }

    private fun announceKeys(addresses: Set<*>) {
        // Only whether the set is empty matters; its addresses are never read. When buildKeyBundle
        // returns null, nothing is sent.
        if (addresses.isNotEmpty()) {
            repository.meshLinkManager.buildKeyBundle()?.let { payload ->
                val connectionState = repository.connectionState
                payload.put("type", "key_announce")
                payload.put("senderId", repository.currentUserId)
                payload.put("timestamp", System.currentTimeMillis())
                connectionState.sendPayload(payload)
            }
        }
    }

    /**
     * Массовое обновление онлайн-статусов контактов с последующей ретрансляцией в меш.
     */
    private suspend fun updateContactsStatus(statuses: List<*>) {
        val connectionState = repository.connectionState
        try {
            withContext(Dispatchers.IO) {
                // The statuses are applied locally before any relay, so an exception here skips
                // the relay and is only logged.
                repository.applyUserStatuses(statuses)
            }
            // Ретрансляция статусов только при наличии меш-пиров и подключении к серверу
            if (connectionState.hasOfflinePeers() && repository.meshLinkManager.connectedFlow.value) {
                connectionState.sendPayload(
                    JSONObject().apply {
                        put("type", "user_statuses")
                        // The received list is wrapped as it stands, so peers get the same entries
                        // that were applied locally.
                        put("statuses", JSONArray(statuses))
                    }
                )
            }
        } catch (e: Exception) {
            Log.e("ChatRepository", "Error in updateContactsStatus", e)
        }
    }

    private suspend fun handleMessageStatusUpdate(payload: JSONObject) {
        val connectionState = repository.connectionState
        try {
            withContext(Dispatchers.IO) {
                repository.applyMessageStatus(payload)
            }
            // Forwards the same payload object, unchanged, once it has been applied locally.
            if (connectionState.hasOfflinePeers() && repository.meshLinkManager.connectedFlow.value) {
                connectionState.sendPayload(payload)
            }
        } catch (e: Exception) {
            Log.e("ChatRepository", "Error in handleMessageStatusUpdate", e)
        }
    }

    private suspend fun handleGroupEvent(payload: JSONObject) {
        val connectionState = repository.connectionState
        try {
            // Unlike the neighbouring handlers, this one runs on the collector's own dispatcher
            // rather than being moved to IO.
            repository.handleGroupEvent(payload)
            if (connectionState.hasOfflinePeers() && repository.meshLinkManager.connectedFlow.value) {
                connectionState.sendPayload(payload)
            }
        } catch (e: Exception) {
            Log.e("ChatRepository", "Error in handleGroupEvent", e)
        }
    }

    private suspend fun handleProfileUpdate(payload: JSONObject) {
        val connectionState = repository.connectionState
        try {
            withContext(Dispatchers.IO) {
                repository.applyProfileUpdate(payload)
            }
            if (connectionState.hasOfflinePeers() && repository.meshLinkManager.connectedFlow.value) {
                connectionState.sendPayload(payload)
            }
        } catch (e: Exception) {
            Log.e("ChatRepository", "Error in handleProfileUpdate", e)
        }
    }

    /**
     * Без связи с сервером просит найденный интернет-шлюз синхронизировать данные.
     */
    private suspend fun requestSyncThroughGateway() {
        val connectionState = repository.connectionState
        // Acts only while the server link is down. When no internet peer is found, nothing
        // happens.
        if (!repository.meshLinkManager.connectedFlow.value) {
            val gateway = connectionState.findInternetPeer()
            if (gateway != null) {
                Log.d("ChatRepository", "MESH: Found internet gateway $gateway. Triggering sync request...")
                val relayRequestPayload = JSONObject().apply {
                    put("type", "relay_sync_request")
                    put("senderId", repository.currentUserId)
                    put("relayToServer", true)
                    put("timestamp", System.currentTimeMillis())
                }
                // The gateway is looked up before this 1.5 second wait and is not checked again
                // before sending.
                delay(1500)
                connectionState.sendPayload(relayRequestPayload)
            }
        }
    }

    private fun onOnlineChanged(isOnline: Boolean) {
        val connectionState = repository.connectionState
        // Driven by the emitted flag rather than by connectedFlow, and sends at once with no
        // delay.
        if (!isOnline && connectionState.findInternetPeer() != null) {
            val requestPayload = JSONObject().apply {
                put("type", "relay_sync_request")
                put("senderId", repository.currentUserId)
                put("relayToServer", true)
                put("timestamp", System.currentTimeMillis())
            }
            connectionState.sendPayload(requestPayload)
        }
    }

    private suspend fun resendProfile(isConnected: Boolean) {
        if (!isConnected) return
        // The pending profile is pushed only after republishing succeeds. A throw from either call
        // is logged as a warning and not propagated.
        runCatching {
            repository.republishProfile()
            repository.pushPendingProfile()
        }.onFailure { Log.w("ChatRepository", "Профиль не досылается", it) }
    }

    private fun applyServerUnreadCount(count: Int) {
        // Negative counts are clamped, so -3 becomes 0. With a cached value of 5 and a new count
        // of 5, nothing happens. With a null cache and a count of 0, the cache becomes 0 and the
        // badge is set. The cache is written before the badge call, so a failed badge update is
        // not retried for the same count.
        val newCount = count.coerceAtLeast(0)
        val prevCount = repository.cachedCount
        val shouldUpdate = prevCount == null || newCount != prevCount
        if (shouldUpdate) {
            repository.cachedCount = newCount
            runCatching { LauncherBadge.updateBadgeCount(repository.chatService, newCount) }
                .onFailure { Log.w("ChatRepository", "Значок на ярлыке не обновился", it) }
        }
    }

    private suspend fun handleFeedList(feeds: JSONArray) {
        try {
            repository.syncNewsChannels(feeds)
        } catch (e: Exception) {
            Log.e("ChatRepository", "Ошибка списка лент", e)
        }
    }

    /**
     * [handleFeedItems] as a compiled frame ([SuspendingCallContinuation]) re-enters it: a frame that
     * comes back with its sign bit set has finished.
     */
    fun loadFeedItems(payload: JSONObject?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        // When the continuation carries the sign bit, the bit is cleared (0x80000005 becomes 5),
        // its value goes to do2.B, and Unit is returned without running handleFeedItems.
        if (continuation is SuspendingCallContinuation && continuation.labelState and Int.MIN_VALUE != 0) {
            continuation.labelState = continuation.labelState and Int.MAX_VALUE
            do2.B(continuation.value)
            return Unit
        }
        // Otherwise handleFeedItems starts directly on the given continuation. The result is
        // either its Unit or the coroutine-suspended marker. A null payload throws
        // NullPointerException here, before the handler's try block.
        return (suspend { handleFeedItems(payload!!) }).startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun handleFeedItems(payload: JSONObject) {
        try {
            // optString yields an empty string for a missing key, so channelId is the fallback.
            // For example, {"channelId":"c1","items":[...]} is stored under c1. If both ids are
            // blank or items is missing, nothing is stored; a missing "full" counts as false.
            var feedId = payload.optString("feedId")
            if (feedId.isBlank()) {
                feedId = payload.optString("channelId")
            }
            val items = payload.optJSONArray("items")
            if (!feedId.isBlank() && items != null) {
                repository.storeNews(feedId, items, payload.optBoolean("full"))
            }
        } catch (e: Exception) {
            Log.e("ChatRepository", "Ошибка материалов ленты", e)
        }
    }

    private suspend fun requestFeedsDelayed(isConnected: Boolean) {
        if (!isConnected) return
        // If the collecting coroutine is cancelled during this wait, no feed request is made.
        delay(1500)
        repository.requestNewsFeeds()
    }

    private fun runInitialSync(isConnected: Boolean) {
        if (isConnected) {
            try {
                val socket = repository.meshLinkManager.socket
                // The group request is emitted only over a live socket, while resyncChannels runs
                // whenever the flag is true.
                if (socket != null && socket.connected()) {
                    socket.emit("get_my_groups")
                }
                repository.resyncChannels()
            } catch (e: Exception) {
                Log.e("ChatRepository", "Error in initial sync", e)
            }
        }
    }

    private suspend fun handleRegistration(payload: JSONObject) {
        try {
            withContext(Dispatchers.IO) {
                repository.handleRegistration(payload)
            }
        } catch (e: Exception) {
            Log.e("ChatRepository", "Error in handleRegistration", e)
        }
    }

    /**
     * Обработка новых фреймов из Bluetooth.
     */
    private suspend fun handleIncomingPayload(payload: JSONObject) {
        try {
            Log.d("ChatRepository", "DEBUG: Incoming from Bluetooth: $payload")
            // Decryption runs on the caller's dispatcher, and its failure is logged and the frame
            // dropped. Only processing moves to IO, with true marking a Bluetooth origin.
            val decrypted = repository.decryptMessage(payload)
            withContext(Dispatchers.IO) {
                repository.processIncoming(decrypted, true)
            }
        } catch (e: Exception) {
            Log.e("ChatRepository", "Error in incoming bluetooth payload", e)
        }
    }

    private suspend fun handleSocketMessage(payload: JSONObject) {
        try {
            Log.d("ChatRepository", "DEBUG: Incoming from Socket: $payload")
            withContext(Dispatchers.IO) {
                // Socket payloads skip decryption and are processed with the flag false.
                repository.processIncoming(payload, false)
            }
        } catch (e: Exception) {
            Log.e("ChatRepository", "Error in incoming socket message", e)
        }
    }
}
