package unnamed

import android.content.Context
import android.util.Log
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * The app's socket.io connection to the chat server. It signs the user in (key challenge, or code
 * verification and registration), sends messages, statuses and events, and hands what the server
 * pushes to the app through the channels and state flows below. Each incoming event has its own
 * [SocketEventListener], picked by the ids in [events].
 */
class SocketManager(@JvmField val identityManager: IdentityManager) {
    @JvmField var context: Context? = null
    @JvmField var socket: Socket? = null
    @JvmField var username: String? = null
    @JvmField var authToken: String? = null
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** True while the socket is connected. */
    @JvmField val checkedState = MutableStateFlow(false)
    /** True once the server has signed the user in on this connection. */
    @JvmField val connectedState = MutableStateFlow(false)
    /** [connectedState] under the name the repository's senders read. */
    val connectedFlow: MutableStateFlow<Boolean> get() = connectedState
    @JvmField val syncReady = MutableStateFlow(false)
    /** Chat id to the assistant's "thinking" text. */
    @JvmField val thinkingState = MutableStateFlow<Map<String, String>>(emptyMap())
    /** Ids of the users typing now. */
    @JvmField val typingState = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val contactsState = MutableStateFlow<List<JSONObject>>(emptyList())
    @JvmField val pendingCallbacks = ConcurrentHashMap<String, Job>()
    @JvmField var lastConnectError: String? = null
    @JvmField var lastConnectErrorAt = 0L

    /** Incoming private and group messages, opened when they are end-to-end envelopes. */
    @JvmField val messages = Channel<JSONObject>(Channel.UNLIMITED)
    /** Traffic the server relays through this device to mesh neighbours. */
    @JvmField val relayChannel = Channel<Any>(Channel.UNLIMITED)
    /** Message statuses (delivered, read). */
    @JvmField val groupChannel = Channel<Any>(Channel.UNLIMITED)
    /** Reactions, edits, deletes, polls and game moves. */
    @JvmField val eventChannel = Channel<Any>(Channel.UNLIMITED)
    /** Group lists and group changes, tagged with their "type". */
    @JvmField val reconnectChannel = Channel<Any>(Channel.UNLIMITED)
    /** News feeds and items, presence and registration notices. */
    @JvmField val updateChannel = Channel<Any>(Channel.UNLIMITED)
    @JvmField val keysChannel = Channel<Any>(Channel.UNLIMITED)
    @JvmField val noticeChannel = Channel<Any>(Channel.UNLIMITED)
    /** Texts of server and connection errors to show. */
    @JvmField val errors = Channel<String>(Channel.UNLIMITED)
    /** Ids whose sign-in needs the recovery key. */
    @JvmField val authRequests = Channel<String>(Channel.UNLIMITED)
    /** Ids the server wants verified by a code first. */
    @JvmField val verificationRequests = Channel<String>(Channel.UNLIMITED)
    @JvmField val authErrors = Channel<String>(Channel.UNLIMITED)
    @JvmField val smsState = Channel<ResendInfo>(Channel.UNLIMITED)
    @JvmField val errorSender = Channel<VerifyResult>(Channel.UNLIMITED)
    /** After a code is accepted: true when the id is already registered (sign in), false to register. */
    @JvmField val verifyResults = Channel<Boolean>(Channel.UNLIMITED)
    /** Server replies that signed the user in. */
    @JvmField val registrations = Channel<JSONObject>(Channel.UNLIMITED)
    @JvmField val failureChannel = Channel<SocketFailure>(Channel.UNLIMITED)
    /** Incoming call invitations. */
    @JvmField val callInvites = MutableSharedFlow<JSONObject>(extraBufferCapacity = 64)
    /** Call signalling from peers: offers, answers, candidates. */
    @JvmField val callSignals = MutableSharedFlow<JSONObject>(extraBufferCapacity = 256)
    /** Call joins, leaves, ends and media-state changes, named by their "event". */
    @JvmField val callEvents = MutableSharedFlow<JSONObject>(extraBufferCapacity = 64)

    private var serverUrl: String? = null
    private var onToken: ((String) -> Any?)? = null

    /**
     * Connects to url as username. With a token the session is resumed, else the id is checked.
     * An open connection to the same server is kept unless force is set. onToken gets each new
     * session token.
     */
    fun connect(url: String, username: String, token: String?, force: Boolean, onToken: ((String) -> Any?)?) {
        this.username = username
        this.authToken = token
        this.onToken = onToken
        val current = socket
        if (current != null && !force && url == serverUrl && current.connected()) return
        close()
        serverUrl = url
        val options = IO.Options()
        options.reconnection = true
        val s = IO.socket(url, options)
        for ((event, id) in events) s.on(event, SocketEventListener(this, id))
        s.on("session resumed", Emitter.Listener { args -> onAuthenticated(args.getOrNull(0) as? JSONObject ?: JSONObject()) })
        s.io().on(Manager.EVENT_RECONNECT, SocketEventListener(this, 23))
        s.on("call:invite", forward(callInvites))
        s.on("call:signal", forward(callSignals))
        for (event in listOf("call:joined", "call:left", "call:ended", "call:media-state")) s.on(event, forward(callEvents))
        socket = s
        s.connect()
    }

    /** Told when this user's session on the socket ends (a sign-out or a switch of server). */
    @JvmField var disconnectChannel: ((SessionEnd) -> Unit)? = null

    /** Ends this user's session: sign-out or the service's end. */
    fun disconnect() {
        username?.let { if (socket != null) disconnectChannel?.invoke(SessionEnd("session:$it")) }
        close()
    }

    private fun close() {
        socket?.let {
            it.off()
            it.io().off()
            it.disconnect()
        }
        socket = null
        checkedState.value = false
        connectedState.value = false
        syncReady.value = false
    }

    fun reconnect() {
        val s = socket ?: return
        connectedState.value = false
        s.disconnect()
        s.connect()
    }

    fun isConnected(): Boolean = socket?.connected() == true && connectedState.value

    fun getUserId(): String? = username

    private fun forward(flow: MutableSharedFlow<JSONObject>) = Emitter.Listener { args ->
        (args.getOrNull(0) as? JSONObject)?.let { flow.tryEmit(it) }
    }

    fun reportFailure() {
        failureChannel.trySend(SocketFailure())
    }

    fun showError(message: String) {
        errors.trySend(message)
    }

    private fun emit(event: String, payload: Any, reply: ((JSONObject?) -> Any?)?): Boolean {
        val s = socket
        if (s == null || !s.connected()) {
            reportFailure()
            reply?.invoke(null)
            return false
        }
        if (reply == null) s.emit(event, payload)
        else s.emit(event, arrayOf(payload), Ack { args -> reply(args.getOrNull(0) as? JSONObject) })
        return true
    }

    private fun authReply(event: String, payload: JSONObject, phone: String, handle: suspend SocketAuthJob.() -> Unit) {
        val s = socket ?: return
        s.emit(event, arrayOf<Any>(payload), Ack { args -> scope.launch { SocketAuthJob(arrayOf(*args), this@SocketManager, phone).handle() } })
    }

    /** Asks the server for a key challenge for this id. */
    fun checkId(username: String) {
        this.username = username
        authReply("auth_init", JSONObject().put("username", username), username) { authInit() }
    }

    fun emitAuthVerify(phone: String, signature: String) {
        authReply("auth_verify", JSONObject().put("username", phone).put("signature", signature), phone) { authVerify() }
    }

    /** Asks the server to send a verification code to this id. */
    fun requestVerify(phone: String) {
        authReply("auth_resend", JSONObject().put("username", phone), phone) { authResend() }
    }

    /** The server's reply to verify_confirm. */
    fun onVerifyReply(reply: JSONObject?) {
        if (reply != null && reply.optString("status") == "ok") verifyResults.trySend(reply.optBoolean("registered"))
        else errorSender.trySend(toVerifyResult(reply))
    }

    /** Registers the verified id with this device's identity key. */
    fun register() {
        val name = username ?: return
        val displayName = context?.getSharedPreferences("qky_prefs", 0)?.getString("user_name", null) ?: name
        val payload = JSONObject().put("username", name).put("publicKey", identityManager.derivePublicKeyId()).put("name", displayName)
        emit("register", payload) { reply ->
            if (reply != null && reply.optString("status") == "ok") onAuthenticated(reply)
            else authErrors.trySend("Ошибка: " + (reply?.optString("code") ?: "нет ответа"))
        }
    }

    fun onAuthenticated(response: JSONObject) {
        val token = response.optString("token")
        if (token.isNotBlank()) {
            authToken = token
            onToken?.invoke(token)
        }
        connectedState.value = true
        syncReady.value = true
        // Publishes this device's keys, so that peers can seal messages for it.
        buildKeyBundle()?.let { emit("key_announce", it, null) }
        registrations.trySend(response)
    }

    fun toVerifyResult(response: JSONObject?): VerifyResult =
        VerifyResult(response?.optString("code")?.takeIf { it.isNotBlank() }, response?.optString("message") ?: "Нет ответа сервера")

    /**
     * Sends a private message, sealed for to and this user when the keyring has to's verified key;
     * a peer the server answered for without a usable key (or a packet already sealed) goes as it
     * is. When the keys could not be fetched or the sealing failed, nothing is sent and the callback
     * gets the error ENCRYPTION_ERROR.
     */
    fun sendPrivateMessage(callback: ((JSONObject?) -> Any?)?, to: String, payload: String) {
        val message = JSONObject(payload)
        scope.launch {
            val packet = if (message.optString("type") == "e2e") message else try {
                val ctx = context
                if (ctx != null) KeyringManager.fetchKeys(ctx, listOf(to), false, ::queryKeys)
                encryptMessage(to, listOf(to), message)
            } catch (e: Exception) {
                Log.w("SocketManager", "Конверт для $to не собрался: ${e.message}")
                val known = KeyringManager.getKey(to)
                if (known == null || known.x25519 != null) {
                    callback?.invoke(JSONObject().put("status", "error").put("code", "ENCRYPTION_ERROR"))
                    return@launch
                }
                message
            }
            emit("private message", packet.put("to", to), callback ?: {})
        }
    }

    fun sendGroupMessage(callback: ((JSONObject?) -> Any?)?, groupId: String, payload: String) {
        emit("group message", JSONObject(payload).put("groupId", groupId), callback ?: {})
    }

    /** Sends an event (reaction, edit, delete, poll or game move) to the user or group it names. */
    fun emitPayload(payload: JSONObject) {
        emit("event", payload, null)
    }

    fun sendMessageStatus(to: String, uuid: String, status: String) {
        emit("message status", JSONObject().put("to", to).put("uuid", uuid).put("status", status), null)
    }

    fun declineCall(callId: String, reason: String) {
        emit("call:reject", JSONObject().put("callId", callId).put("reason", reason), null)
    }

    /** The reply to news_feeds: the feed list goes the way a pushed one does. */
    fun handleNewsFeeds(args: Array<out Any?>) {
        (args.getOrNull(0) as? JSONObject)?.optJSONArray("feeds")?.let { updateChannel.trySend(it) }
    }

    /** Asks the server for a news feed's items again; they come back as "news items". */
    fun requestNews(feedId: String) {
        emit("news_request", JSONObject().put("feedId", feedId), null)
    }

    /**
     * This device's keys as a key_announce carries them: identity key, X25519 key and its binding
     * signature, and this device's entry (its id, X25519 key and the identity's signature over them).
     */
    fun buildKeyBundle(): JSONObject? = try {
        val device = context?.let { identityManager.getOrCreateDeviceKeys(it) }
        JSONObject().put("publicKey", identityManager.derivePublicKeyId())
            .put("x25519", identityManager.getPublicKeyHex())
            .put("x25519Sig", identityManager.createBindingSignature())
            .put("devices", JSONArray().apply {
                if (device != null) put(JSONObject().put("deviceId", device.deviceId).put("x25519", device.publicKeyHex).put("sig", device.signature))
            })
    } catch (e: Exception) {
        Log.w("SocketManager", "Ключи для анонса не собрались", e)
        null
    }

    /**
     * Seals a message for the given recipients (and this user) with their identity X25519 keys from
     * the keyring: {type:"e2e", enc, senderId, roomId, chainId, uuid}; senderId, roomId and chainId
     * rebuild the envelope's info. Throws when a recipient has no verified key.
     */
    fun encryptMessage(receiverId: String, recipients: List<String>, message: JSONObject): JSONObject {
        val self = username ?: throw IllegalStateException("no user")
        val peers = ArrayList<PeerEntry>()
        for (id in recipients) {
            val key = KeyringManager.getKey(id)?.x25519 ?: throw IllegalStateException("no key for $id")
            peers.add(PeerEntry(id, key, emptyList<PeerDevice>()))
        }
        val chainId = message.optString("uuid")
        val enc = identityManager.encryptForRecipients(self, receiverId, chainId,
            message.toString().toByteArray(Charsets.UTF_8), peers)
        return JSONObject().put("type", "e2e").put("enc", enc).put("senderId", self).put("roomId", receiverId)
            .put("chainId", chainId).put("uuid", chainId)
    }

    /** The server's key records (identity key, X25519 key and its signature) of the given users; null without a reply. */
    suspend fun queryKeys(usernames: List<String>): List<JSONObject>? = if (!isConnected()) null else withTimeoutOrNull(15_000) {
        suspendCancellableCoroutine { cont ->
            emit("get keys", JSONObject().put("usernames", JSONArray(usernames))) { reply ->
                val keys = reply?.optJSONArray("keys")
                cont.resume(keys?.let { (0 until it.length()).map { i -> it.getJSONObject(i) } })
            }
        }
    }

    /** The linked devices of this account. */
    suspend fun fetchDevices(): List<JSONObject> = suspendCancellableCoroutine { cont ->
        if (!emit("get devices", JSONObject()) { reply ->
                val devices = reply?.optJSONArray("devices") ?: JSONArray()
                cont.resume((0 until devices.length()).map { devices.getJSONObject(it) })
            }) Unit
    }

    /** Of the given phone numbers, those the server knows as users; none while disconnected. */
    suspend fun matchContacts(phones: List<String>): List<String> = suspendCancellableCoroutine { cont ->
        if (!emit("match contacts", JSONObject().put("phones", JSONArray(phones))) { reply ->
                val users = reply?.optJSONArray("users") ?: JSONArray()
                cont.resume((0 until users.length()).map { users.getString(it) })
            }) Unit
    }

    /**
     * Opens an incoming message. An e2e packet is opened with this user's key named in its envelope
     * (identity X25519 key, or a device or one-time key) and the sender's identity X25519 key from
     * the keyring; it throws when it can't be opened. Other packets come out as they went in.
     */
    suspend fun decryptEnvelope(packet: JSONObject): JSONObject {
        if (packet.optString("type") != "e2e") return packet
        val enc = packet.getJSONObject("enc")
        val self = username ?: throw IllegalStateException("no user")
        // A packet relayed by a mesh gateway comes "from" the gateway, so the sealed senderId
        // comes first; only the sender's own identity key opens the key that names it.
        val sender = packet.optString("senderId").ifBlank { packet.optString("from") }
        val ctx = context ?: throw IllegalStateException("no context")
        val senderKey = KeyringManager.fetchKeys(ctx, listOf(sender), false, ::queryKeys)[sender]?.x25519
            ?: throw java.security.GeneralSecurityException("no key for $sender")
        val info = E2eCrypto.buildE2eInfo(sender, packet.optString("roomId"), packet.optString("chainId"))
        val names = enc.optJSONObject("keys")?.keys()?.asSequence()?.toList() ?: emptyList()
        val deviceKeys = identityManager.getOrCreateDeviceKeys(ctx)
        val entry = names.firstOrNull { it == self } ?: deviceKeys?.let { keys -> names.firstOrNull { it == "$self|${keys.deviceId}" } }
            ?: throw java.security.GeneralSecurityException("no key for $self")
        val privateKey = if (entry == self) E2eCrypto.clampPrivateKey(identityManager.loadSeed()) else {
            val oneTimeKey = enc.getJSONObject("keys").getJSONObject(entry).optString("otk")
            if (oneTimeKey.isNotBlank()) E2eCrypto.decodeHex(SharedInstances.openPrefs(ctx, identityManager.derivePublicKeyId()).getString(oneTimeKey, null)
                ?: throw java.security.GeneralSecurityException("no one-time key $oneTimeKey"))
            else deviceKeys?.privateKey ?: throw java.security.GeneralSecurityException("no device key")
        }
        val plain = E2eCrypto.openEnvelope(enc, entry, privateKey, E2eCrypto.decodeHex(senderKey), info)
        val message = JSONObject(String(plain, Charsets.UTF_8))
        if (!message.has("from")) message.put("from", sender)
        for (field in listOf("timestamp", "chatId")) if (packet.has(field) && !message.has(field)) message.put(field, packet.get(field))
        return message
    }

    companion object {
        /** Incoming event name to its [SocketEventListener] id. */
        @JvmField
        val events = mapOf(
            "typing_stop" to 0, "relay" to 1, "private message" to 2, "group message" to 3, "message status" to 4,
            "event" to 5, Socket.EVENT_DISCONNECT to 6, "group" to 7, "my groups" to 8, "groups" to 9,
            "group created" to 10, "added to group" to 11, "news items" to 12, "user status" to 13, "registered" to 14,
            "statuses" to 15, Socket.EVENT_CONNECT_ERROR to 16, "news feeds" to 17, "contact updated" to 18,
            "group updated" to 19, "removed from group" to 20, "keys" to 21, "server error" to 22,
            "resume error" to 24, Socket.EVENT_CONNECT to 25, "natasha thinking" to 26, "typing start" to 27,
            "typing_start" to 28, "typing stop" to 29
        )

        @JvmStatic
        fun decryptMessage(owner: SocketManager, json: JSONObject) {
            owner.scope.launch {
                val message = try {
                    owner.decryptEnvelope(json)
                } catch (e: Exception) {
                    Log.w("SocketManager", "Сообщение не расшифровалось", e)
                    JSONObject(json.toString()).put("type", "text").put("text", "Сообщение не удалось расшифровать").put("undecryptable", true)
                }
                owner.messages.send(message)
            }
        }
    }
}
