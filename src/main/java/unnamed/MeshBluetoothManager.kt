/*
 * Runs a Bluetooth LE mesh in two roles at once: a GATT server with a message characteristic and
 * an identity characteristic, plus GATT client connections kept in gattClients, with advertising
 * and scanning on one service UUID. Outgoing JSON is split into chunks that carry a 9-byte header
 * and go to every ready peer, by write for client links or by notify for server links. Incoming
 * chunks are joined per sender and message id and emitted on incomingMessagesView. Identity
 * strings of the form "<identity>|<hasInternet>" travel over the identity characteristic and fill
 * peerIdentities, peerInternetAccess and readyPeers, which feed connectedUsersView. The public
 * maps and sets are shared with the callback and job classes. startDualRole opens the server and
 * starts the role loop, and stopAll tears it all down and clears peer state.
 */
package unnamed

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.ParcelUuid
import android.util.Log
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.math.ceil
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import ru.alrotix.qky_bt.service.ChatService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.isActive

@SuppressLint("MissingPermission")
@Suppress("DEPRECATION", "NewApi")
class MeshBluetoothManager(@JvmField val chatService: ChatService) {
    /**
     * Null when the system gives no BluetoothManager; setupGattServer then returns without opening
     * anything.
     */
    private val bluetoothManager = chatService.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
    /**
     * Null on devices without Bluetooth; startAdvertising and startScan then return early.
     */
    @JvmField val bluetoothAdapter: BluetoothAdapter? = bluetoothManager?.adapter

    /**
     * Guards startAdvertising against a second start. It is set before the call, cleared if the
     * call throws, and cleared again by stopAll.
     */
    private var advertising = false
    /**
     * Non-null means the server is already open, so setupGattServer does nothing; stopAll closes
     * it and sets it back to null so the next start reopens it.
     */
    @JvmField var gattServer: BluetoothGattServer? = null
    /**
     * The MeshCoroutine loop; startDualRole uses isActive on it to tell a first start from an
     * identity update.
     */
    private var dualRoleJob: Job? = null
    /**
     * Read by broadcastIdentity and IdentityExchangeJob; before startDualRole sets it, their
     * payload is built from the text "null", e.g. "null|false".
     */
    @JvmField var localIdentity: String? = null
    init {
        Log.v("MeshBT", "BluetoothP2PManager initialized. Adapter available: ${bluetoothAdapter != null}")
    }

    /**
     * Keyed by device address. When a peer is in both this map and serverClients, sendPayload uses
     * the client (write) path.
     */
    @JvmField val gattClients = mutableMapOf<String, BluetoothGatt>()
    /**
     * Addresses with a connect still pending; ConnectJob drops an entry after its timeout, and
     * stopAll clears the set.
     */
    @JvmField val connectingDevices = mutableSetOf<String>()
    /**
     * Only these addresses receive sendPayload traffic; onDataReceived adds one when a peer's
     * identity arrives.
     */
    @JvmField val readyPeers = mutableSetOf<String>()
    @JvmField val serverClients = mutableMapOf<String, BluetoothDevice>()
    /**
     * Address to identity; publishConnectedUsers derives the user set from these values.
     */
    @JvmField val peerIdentities = mutableMapOf<String, String>()
    /**
     * Address to the peer's reported internet flag, read by hasOfflinePeers and findInternetPeer.
     */
    @JvmField val peerInternetAccess = mutableMapOf<String, Boolean>()
    /**
     * Negotiated MTU per address; sendChunks falls back to 23 when an address has no entry.
     */
    @JvmField val peerMtuSizes = mutableMapOf<String, Int>()

    @JvmField val peerStates = mutableMapOf<String, CompletableDeferred<Int>>()
    @JvmField val pendingPeers = mutableMapOf<String, Mutex>()
    /**
     * Time at which ConnectJob gave up on an address; stopAll clears it.
     */
    @JvmField val peerSessions = mutableMapOf<String, Long>()
    /**
     * Age limit for an unfinished reassembly, checked on every incoming chunk.
     */
    @JvmField val timeoutMillis = 30_000L

    /**
     * The three mesh UUIDs differ only in their last digit; the scan filter and the advertisement
     * both use this service UUID.
     */
    @JvmField val serviceUuid: UUID = UUID.fromString("fbdf2591-6332-4886-9a3d-4c3d31782294")
    @JvmField val messageCharacteristicUuid: UUID = UUID.fromString("fbdf2591-6332-4886-9a3d-4c3d31782295")
    @JvmField val identityCharacteristicUuid: UUID = UUID.fromString("fbdf2591-6332-4886-9a3d-4c3d31782296")
    /**
     * The standard Client Characteristic Configuration descriptor UUID, which peers write to
     * switch on notifications.
     */
    @JvmField val descriptorUuid: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")

    /**
     * tryEmit never suspends: with no collector a message is dropped, and once 50 are waiting for
     * slow collectors tryEmit returns false and the message is lost.
     */
    private val _incomingMessages = MutableSharedFlow<JSONObject>(extraBufferCapacity = 50)
    val incomingMessagesView: SharedFlow<JSONObject> = _incomingMessages

    /**
     * A StateFlow skips equal values, so publishing an unchanged user set sends nothing new.
     */
    private val _connectedUsersView = MutableStateFlow<Set<String>>(emptySet())
    val connectedUsersView: StateFlow<Set<String>> = _connectedUsersView

    /**
     * Signals that some peer identity changed; the one-slot buffer lets tryEmit succeed while a
     * collector is busy.
     */
    @JvmField val identityUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val identityUpdatesView: SharedFlow<Unit> = identityUpdates

    /**
     * Partial messages keyed "<address>_<msgId>", so equal ids from different peers never mix.
     */
    private val reassemblyBuffers = mutableMapOf<String, ChunkBuffer>()
    /**
     * Creation time of each reassembly buffer under the same key, used to expire stale ones.
     */
    private val reassemblyStartTimes = mutableMapOf<String, Long>()

    /**
     * SupervisorJob keeps one failed send or role coroutine from cancelling the others; everything
     * runs on the IO dispatcher.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    private val gattServerCallback = MeshGattServerCallback(this)
    /**
     * Serializes startDualRole so two callers cannot both open the server or both launch the role
     * loop.
     */
    private val startLock = Mutex()
    private val advertiseCallback = AdvertiseCallbackImpl()
    private val scanCallback = MeshScanCallback(this)

    /* -------------------- PUBLIC API -------------------- */

    fun handleIncomingData(address: String, value: ByteArray) {
        // Chunked packets are stored by sender and message id until every index has arrived, then
        // joined in index order and parsed as JSON. Anything else is tried as a bare JSON string.
        val buffers = reassemblyBuffers
        // The header is 1 marker byte (0xFE), a 4-byte message id, a 2-byte index and a 2-byte
        // total, 9 bytes in all and big-endian, which is ByteBuffer's default and the layout
        // sendChunks writes.
        if (value.size >= 9 && value[0] == 0xFE.toByte()) {

            try {
                val buffer = ByteBuffer.wrap(value)
                // Skips the marker byte already checked above.
                buffer.get()
                val msgId = buffer.int
                val index = buffer.short
                val total = buffer.short
                // Whatever follows the header is payload; a packet of exactly 9 bytes carries an
                // empty chunk.
                val chunkData = ByteArray(value.size - 9)
                buffer.get(chunkData)

                Log.v("MeshBT", "Received chunk $index/$total for msg $msgId from $address")

                // index and total are signed shorts, so valid totals run from 1 to 32767. Example:
                // index 3 with total 3 is out of range and dropped.
                if (total <= 0 || index < 0 || index >= total) {
                    Log.w("MeshBT", "Dropping chunk with invalid index $index/$total from $address")
                    return
                }

                // Expiry runs on every chunk from any peer: a buffer created at t is removed by
                // the first chunk that arrives after t + 30000 ms.
                val now = System.currentTimeMillis()
                val expiredKeys = reassemblyStartTimes.filterValues { now - it > timeoutMillis }.keys.toList()
                expiredKeys.forEach {
                    buffers.remove(it)
                    reassemblyStartTimes.remove(it)
                }

                val key = "${address}_$msgId"
                // The start time is recorded only when the buffer is created, so later chunks do
                // not extend its 30 s lifetime.
                val storage = buffers.getOrPut(key) {
                    reassemblyStartTimes[key] = now
                    ChunkBuffer(total.toInt())
                }

                // A buffer keeps the total from its first chunk; later chunks that claim a
                // different total are still checked against that first one.
                val totalChunks = storage.total
                val chunks = storage.chunks

                // A duplicate index is ignored, so count only rises for new slots and equals the
                // total only when every slot is filled.
                if (index in 0 until totalChunks && chunks[index.toInt()] == null) {
                    chunks[index.toInt()] = chunkData
                    storage.count++
                }

                val isFinished = storage.count == totalChunks

                val fullMessage: ByteArray? = if (isFinished) {
                    val out = ByteArrayOutputStream()
                    // Joins the chunks in index order; no slot is null by the time count reaches
                    // the total.
                    for (i in chunks) {
                        if (i != null) out.write(i)
                    }
                    out.toByteArray()
                } else null

                if (fullMessage != null) {
                    // The buffer is removed before parsing, so malformed JSON throws into the
                    // catch below without leaving a stale entry.
                    buffers.remove(key)
                    reassemblyStartTimes.remove(key)
                    // Decoded with the platform default charset, which is UTF-8 on Android and
                    // matches how sendPayload encodes.
                    val jsonString = String(fullMessage)
                    Log.d("MeshBT", "Message $msgId fully reassembled from $address (${fullMessage.size} bytes)")
                    _incomingMessages.tryEmit(JSONObject(jsonString))
                }
            } catch (e: Exception) {
                Log.e("MeshBT", "Error processing chunk from $address", e)
                return
            }
        } else {

            try {
                // Fallback for an unchunked write: the bytes count only if they start with "{" and
                // parse as a JSONObject; otherwise control reaches the warning below.
                val jsonString = String(value)
                if (jsonString.startsWith("{")) {
                    Log.d("MeshBT", "Received legacy JSON from $address: $jsonString")
                    _incomingMessages.tryEmit(JSONObject(jsonString))
                    return
                }
            } catch (_: Exception) {}

            Log.w("MeshBT", "Received invalid data (size=${value.size}, magic=${value.firstOrNull()}) from $address")
        }
    }

    /**
     * True only when the active network has both INTERNET and VALIDATED. With no connectivity
     * service, no active network or no capabilities, the result is false.
     */
    fun hasInternet(): Boolean {
        val cm = chatService.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val network = cm?.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(network)
        return capabilities?.let {
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } == true
    }

    /**
     * Sends "<localIdentity>|<hasInternet>", e.g. "id42|true", to every server-side client by
     * notification and to every client link by write. It goes to every link, not only readyPeers,
     * and skips links whose identity characteristic is not found. Each call's result is ignored.
     */
    fun broadcastIdentity() {
        val hasNet = hasInternet()
        val payload = "$localIdentity|$hasNet"
        val bytes = payload.toByteArray()
        Log.v("MeshBT", "Broadcasting identity update: $payload")

        // Server side: notify clients
        val service = gattServer?.getService(serviceUuid)
        val characteristic = service?.getCharacteristic(identityCharacteristicUuid)
        if (characteristic != null) {
            for ((address, device) in serverClients) {
                Log.d("MeshBT", "Notifying identity update to server-client: $address")
                // From API 33 the value is passed with the call; older versions put it on the
                // shared characteristic object first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    gattServer?.notifyCharacteristicChanged(device, characteristic, false, bytes)
                } else {
                    @Suppress("DEPRECATION")
                    characteristic.value = bytes
                    @Suppress("DEPRECATION")
                    gattServer?.notifyCharacteristicChanged(device, characteristic, false)
                }
            }
        }

        // Client side: write to remote servers
        for ((address, gatt) in gattClients) {
            // getService returns null on a client link whose services have not been discovered
            // yet, and that peer is skipped.
            val remoteService = gatt.getService(serviceUuid)
            val remoteCharacteristic = remoteService?.getCharacteristic(identityCharacteristicUuid)
            if (remoteCharacteristic != null) {
                Log.d("MeshBT", "Writing identity update to remote server: $address")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // WRITE_TYPE_DEFAULT asks the peer for a write response.
                    gatt.writeCharacteristic(remoteCharacteristic, bytes, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
                } else {
                    @Suppress("DEPRECATION")
                    remoteCharacteristic.value = bytes
                    @Suppress("DEPRECATION")
                    gatt.writeCharacteristic(remoteCharacteristic)
                }
            }
        }
    }

    /**
     * identity appears only in the log: the advertisement carries the service UUID and TX power,
     * which is what the scan filter matches.
     */
    fun startAdvertising(identity: String) {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled || advertising) {
            return
        }

        val advertiser = bluetoothAdapter.bluetoothLeAdvertiser ?: return
        // Set before the start call, so a second call returns at the guard above even while this
        // one is still in progress.
        advertising = true

        // A timeout of 0 advertises with no time limit; connectable lets peers open GATT
        // connections to this device's server.
        val settings = AdvertiseSettings.Builder()
            .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_BALANCED)
            .setConnectable(true)
            .setTimeout(0)
            .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM)
            .build()

        val data = AdvertiseData.Builder()
            .setIncludeDeviceName(false)
            .addServiceUuid(ParcelUuid(serviceUuid))
            .setIncludeTxPowerLevel(true)
            .build()

        Log.v("MeshBT", "Starting advertising for $identity...")
        try {
            advertiser.startAdvertising(settings, data, advertiseCallback)
        } catch (e: Exception) {
            advertising = false
            Log.e("MeshBT", "Failed to start advertising", e)
        }
    }

    /**
     * Forgets a peer's identity and readiness and drops its unfinished messages. The connection
     * maps, MTU entry and connectingDevices are left as they are.
     */
    fun removePeer(address: String) {
        readyPeers.remove(address)
        peerIdentities.remove(address)
        peerInternetAccess.remove(address)
        // Clean up any incomplete message buffers for this peer
        val buffers = reassemblyBuffers
        // Reassembly keys start with "<address>_", so a prefix match finds every buffer from this
        // peer.
        val keysToRemove = buffers.keys.filter { it.startsWith(address) }
        keysToRemove.forEach {
            buffers.remove(it)
            reassemblyStartTimes.remove(it)
        }
        publishConnectedUsers()
    }

    /**
     * Dispatches by characteristic: message bytes go to reassembly, identity bytes update the peer
     * tables, and writes to any other UUID are ignored.
     */
    fun onDataReceived(address: String, characteristicUuid: UUID, value: ByteArray) {
        if (characteristicUuid == messageCharacteristicUuid) {
            handleIncomingData(address, value)
        } else if (characteristicUuid == identityCharacteristicUuid) {
            try {
                val data = String(value).trim()
                // Example: "id42|true" gives identity "id42" with internet true; "id42" alone
                // gives false, and toBoolean accepts only "true" in any letter case.
                val parts = data.split("|")
                if (parts.isNotEmpty()) {
                    val identity = parts[0]
                    val hasInternet = parts.getOrNull(1)?.toBoolean() ?: false
                    Log.d("MeshBT", "Identity UPDATED for $address: $identity, internet: $hasInternet")
                    // An empty identity is still stored and the peer still marked ready, but
                    // publishConnectedUsers leaves blank identities out of the user set.
                    peerIdentities[address] = identity
                    peerInternetAccess[address] = hasInternet
                    readyPeers.add(address) // Mark as ready to receive messages
                    publishConnectedUsers()
                    identityUpdates.tryEmit(Unit)
                }
            } catch (e: Exception) {
                Log.e("MeshBT", "Error parsing updated identity from $address", e)
            }
        }
    }

    /**
     * Floods the payload to every ready peer: the "uuid" field is only logged and does not pick a
     * recipient. Each peer gets its own chunked send through sendChunks.
     */
    @Suppress("DEPRECATION")
    fun sendPayload(payload: JSONObject) {
        val payloadString = payload.toString()
        val rawBytes = payloadString.toByteArray()
        val targetUuid = payload.optString("uuid")
        Log.v("MeshBT", "Attempting to send payload via BT (${rawBytes.size} bytes). Target UUID: $targetUuid")

        val addresses = gattClients.keys
        val serverAddrs = serverClients.keys
        // The + builds a new set, so the loop walks a snapshot of both maps taken at this moment.
        val allAddresses = (addresses + serverAddrs).distinct()

        if (allAddresses.isEmpty()) {
            return
        }

        for (address in allAddresses) {
            if (!readyPeers.contains(address)) {
                Log.v("MeshBT", "Skipping $address: not ready")
                continue
            }

            val hasGatt = gattClients.containsKey(address)
            val hasServer = serverClients.containsKey(address)

            if (hasGatt) {
                Log.v("MeshBT", "Sending to $address as Client (Write)")
                sendChunks(address, rawBytes, isServerRole = false)
            } else if (hasServer) {
                Log.v("MeshBT", "Sending to $address as Server (Notify)")
                sendChunks(address, rawBytes, isServerRole = true)
            }
        }
    }

    /**
     * Splits rawBytes into framed chunks and sends them from a new coroutine, so this method
     * returns before anything is sent. Example: MTU 185 gives 170-byte chunks, and a 400-byte
     * payload goes as 3 chunks of 170, 170 and 60 bytes. With the default MTU 23 the size would be
     * 8, so it is raised to 10.
     */
    private fun sendChunks(
        address: String,
        rawBytes: ByteArray,
        isServerRole: Boolean
    ) {
        val mtu = peerMtuSizes[address] ?: 23
        val chunkSize = (mtu - 15).coerceAtLeast(10)

        val totalChunks = ceil(rawBytes.size.toDouble() / chunkSize).toInt()
        // Millisecond time folded into a positive Int; the receiver keys chunks by this id
        // together with the sender address.
        val messageId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()

        Log.d("MeshBT", "Sending message $messageId in $totalChunks chunks to $address (MTU: $mtu)")

        scope.launch {
            for (i in 0 until totalChunks) {
                // At least 100 ms before every chunk, the first included, so a message of n chunks
                // needs at least n × 100 ms.
                delay(100)
                val start = i * chunkSize
                val end = minOf(start + chunkSize, rawBytes.size)
                val chunkData = rawBytes.slice(start until end).toByteArray()

                // Same 9-byte big-endian header that handleIncomingData parses.
                val packet = ByteBuffer.allocate(9 + chunkData.size).apply {
                    put(0xFE.toByte())
                    putInt(messageId)
                    putShort(i.toShort())
                    putShort(totalChunks.toShort())
                    put(chunkData)
                }.array()

                if (isServerRole) {
                    // If the peer disappears from the map during the send, break drops the
                    // remaining chunks. A missing characteristic only skips the current chunk.
                    val device = serverClients[address] ?: break
                    val characteristic = gattServer?.getService(serviceUuid)?.getCharacteristic(messageCharacteristicUuid)
                    if (characteristic != null) untilAccepted {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            // confirm = true sends an indication, which the peer must acknowledge.
                            // On API 33 and up success is the status code SUCCESS; older versions
                            // return a boolean.
                            gattServer?.notifyCharacteristicChanged(device, characteristic, true, packet) == BluetoothStatusCodes.SUCCESS
                        } else {
                            // Holds the characteristic's lock while its shared value is set and
                            // sent, so concurrent sends through this characteristic cannot swap
                            // each other's value.
                            synchronized(characteristic) {
                                characteristic.value = packet
                                gattServer?.notifyCharacteristicChanged(device, characteristic, true) == true
                            }
                        }
                    }
                } else {
                    val gatt = gattClients[address] ?: break
                    val characteristic = gatt.getService(serviceUuid)?.getCharacteristic(messageCharacteristicUuid)
                    if (characteristic != null) untilAccepted {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                            // WRITE_TYPE_NO_RESPONSE does not wait for a write response; the next
                            // chunk still waits for the 100 ms spacing and for untilAccepted.
                            gatt.writeCharacteristic(characteristic, packet, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE) == BluetoothStatusCodes.SUCCESS
                        } else {
                            characteristic.value = packet
                            characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                            gatt.writeCharacteristic(characteristic)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs a chunk's write until the stack takes it: a write refused while another operation to
     * the peer is pending is tried again every 25 ms, for up to 2.5 s, so that no chunk is lost.
     */
    private suspend fun untilAccepted(write: () -> Boolean) {
        // Calls write at most 101 times, at waited 0, 25, …, 2500. If the last call is refused the
        // method returns anyway and the caller moves on to the next chunk.
        var waited = 0
        while (!write() && waited < 2500) { delay(25); waited += 25 }
    }

    /* -------------------- LISTENERS & CALLBACKS -------------------- */

    private fun setupGattServer() {
        // Does nothing when the server is already open, so startDualRole may call it on every
        // start or update.
        if (bluetoothManager == null || gattServer != null) return
        try {
            gattServer = bluetoothManager.openGattServer(chatService, gattServerCallback)
            if (gattServer == null) {
                Log.e("BTManager", "Failed to open GATT Server")
                return
            }

            // One primary service holds both characteristics; the message characteristic has no
            // read permission, while the identity characteristic can be read as well as written.
            val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)

            // Characteristic for messages (Write + Notify)
            val messageChar = BluetoothGattCharacteristic(
                messageCharacteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE
            )
            // Descriptor for notifications
            val messageDesc = BluetoothGattDescriptor(
                descriptorUuid,
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
            )
            // Each characteristic gets its own descriptor with the configuration UUID, so a client
            // can enable notifications on each one separately.
            messageChar.addDescriptor(messageDesc)

            // Characteristic for identity (Read + Write + Notify)
            val identityChar = BluetoothGattCharacteristic(
                identityCharacteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_READ or 
                BluetoothGattCharacteristic.PROPERTY_WRITE or 
                BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
            )
            // Descriptor for notifications
            val identityDesc = BluetoothGattDescriptor(
                descriptorUuid,
                BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE
            )
            identityChar.addDescriptor(identityDesc)

            service.addCharacteristic(messageChar)
            service.addCharacteristic(identityChar)

            // Only the returned value is logged; if this fails the server stays open without the
            // mesh service.
            val addResult = gattServer?.addService(service)
            Log.d("BTManager", "GATT Server setup: addService success=${addResult}")
        } catch (e: Exception) {
            Log.e("BTManager", "Critical error in setupGattServer", e)
        }
    }

    /**
     * Reports only advertisements that carry the mesh service UUID. CALLBACK_TYPE_ALL_MATCHES
     * passes every received advertisement, so the same device is reported again and again.
     */
    fun startScan() {
        val adapter = bluetoothAdapter ?: return
        if (!adapter.isEnabled) return

        val scanner = adapter.bluetoothLeScanner ?: return

        val filter = ScanFilter.Builder()
            .setServiceUuid(ParcelUuid(serviceUuid))
            .build()

        val settings = ScanSettings.Builder()
            .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
            .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
            .build()

        Log.v("MeshBT", "Starting BLE Scan with filter $serviceUuid...")
        try {
            scanner.startScan(listOf(filter), settings, scanCallback)
        } catch (e: Exception) {
            Log.e("MeshBT", "Failed to start scan", e)
        }
    }

    fun connectTo(address: String) {
        // The address is handed to PeerCoroutine as its identity, and PeerCoroutine runs
        // startDualRole with it.
        scope.launch(block = PeerCoroutine(this, address, null, 1))
    }

    fun publishConnectedUsers() {
        // Leaves out blank identities and the text "null", which a peer sends while its own
        // localIdentity is still null. Two addresses with the same identity count as one user.
        val filtered = peerIdentities.values
            .filter { !it.isNullOrBlank() && it != "null" }
        val users = filtered.toSet()
        Log.d("MeshBT", "Connected BT Users: $users")
        _connectedUsersView.value = users
    }

    /**
     * Order matters: the role loop is cancelled first so it cannot broadcast into closing links.
     * Any exception stops the steps that follow it, and peerMtuSizes and the reassembly buffers
     * are not cleared.
     */
    fun stopAll() {
        try {
            dualRoleJob?.cancel()
            dualRoleJob = null

            bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
            bluetoothAdapter?.bluetoothLeAdvertiser?.stopAdvertising(advertiseCallback)
            // Cleared so the next startAdvertising passes its guard.
            advertising = false
            for (gatt in gattClients.values) {
                gatt.close()
            }
            gattClients.clear()
            connectingDevices.clear()
            serverClients.clear()
            readyPeers.clear()
            peerIdentities.clear()
            peerInternetAccess.clear()
            peerSessions.clear()
            publishConnectedUsers()
            gattServer?.close()
            // Cleared so the next setupGattServer opens a fresh server.
            gattServer = null
        } catch (e: Exception) {
            Log.e("BTManager", "Error during stopAll", e)
        }
    }

    fun hasOfflinePeers(): Boolean {
        // True when at least one peer reported no internet; peers that never reported a flag do
        // not count.
        return peerInternetAccess.values.any { !it }
    }

    fun findInternetPeer(): String? {
        // Returns the identity, not the address, of the first peer in insertion order that
        // reported internet, or null if none did.
        return peerInternetAccess.entries.find { it.value }?.key?.let { address ->
            peerIdentities[address]
        }
    }

    /**
     * The first call opens the server and launches MeshCoroutine. Later calls while the loop is
     * alive only store the new identity, reopen the server if it was closed, and broadcast; the
     * running loop keeps its first identity.
     */
    suspend fun startDualRole(identity: String) {
        startLock.withLock {
            localIdentity = identity

            // If already running, just update identity
            if (dualRoleJob?.isActive == true) {
                Log.v("MeshBT", "Dual Role update for $identity")
                setupGattServer()
                broadcastIdentity()
                return
            }

            Log.i("MeshBT", "Starting Dual Role for $identity")
            setupGattServer()

            // Clears a job that has already finished or was cancelled before launching a new one.
            dualRoleJob?.cancel()
            dualRoleJob = scope.launch(block = MeshCoroutine(this, identity, null))
        }
    }
}

/**
 * The mesh's dual role, run as MeshBluetoothManager.dualRoleJob: advertises [identity] (the GATT
 * server is already open), scans for peers, and then keeps telling connected peers the identity
 * with the current internet flag until the job is cancelled.
 */
class MeshCoroutine(
    private val manager: MeshBluetoothManager,
    private val identity: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Advertising and scanning start once. The identity is sent again only when the internet flag
     * changes. Example: offline at start and online at 25 s, the change is seen at the 30 s check
     * and broadcast then.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        manager.startAdvertising(identity)
        manager.startScan()
        var hadInternet = manager.hasInternet()
        // delay is also cancellable, so cancelling the job ends the loop during the wait as well
        // as at this check.
        while (scope.isActive) {
            delay(REFRESH_MILLIS)
            val hasInternet = manager.hasInternet()
            if (hasInternet != hadInternet) {
                Log.d("MeshBT", "Internet changed to $hasInternet, updating peers")
                hadInternet = hasInternet
                manager.broadcastIdentity()
            }
        }
    }

    private companion object {
        const val REFRESH_MILLIS = 10_000L
    }
}

/**
 * Starts the mesh (MeshBluetoothManager.connectTo) as [identity], the user's key: the service
 * calls it when the socket comes up or goes offline. [mode] is the original build's case number (1).
 */
class PeerCoroutine(
    private val manager: MeshBluetoothManager,
    private val identity: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends on startLock until startDualRole has set up the server and launched the role loop.
     */
    override suspend fun invoke(scope: CoroutineScope) = manager.startDualRole(identity)
}

/**
 * Watches a GATT connection attempt to [address]: if it is still pending after the connect
 * timeout, it is given up and the address waits out the scan cooldown before it is dialled again.
 */
class ConnectJob(
    private val manager: MeshBluetoothManager,
    private val address: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * remove returns true only if the address is still in connectingDevices after 15 s, meaning no
     * other code removed it in the meantime.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(CONNECT_TIMEOUT_MILLIS)
        if (manager.connectingDevices.remove(address)) {
            Log.w("MeshBT", "Client: Connection to $address timed out")
            // Records when the attempt was given up; stopAll clears these times.
            manager.peerSessions[address] = System.currentTimeMillis()
            manager.gattClients.remove(address)?.close()
        }
    }

    private companion object {
        const val CONNECT_TIMEOUT_MILLIS = 15_000L
    }
}

/**
 * Exchanges identities with a mesh peer once its service is found: reads the peer's identity
 * characteristic, then writes ours ("<identity>|<hasInternet>") to it.
 */
class IdentityExchangeJob(
    private val address: String,
    private val gatt: BluetoothGatt?,
    private val rxChar: BluetoothGattCharacteristic,
    private val manager: MeshBluetoothManager,
) : suspend (CoroutineScope) -> Unit {
    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    override suspend fun invoke(scope: CoroutineScope) {
        // Gives the link 800 ms after this job starts before the read is issued.
        delay(800L)
        Log.d("MeshBT", "Client: Reading identity from $address")
        // A false return means the read could not be started. A null gatt gives null rather than
        // false, so it skips the retry.
        if (gatt?.readCharacteristic(rxChar) == false) {
            Log.e("MeshBT", "Client: Failed to start reading identity from $address, retrying in 2s...")
            delay(2000L)
            // The result of this second attempt is not checked.
            gatt.readCharacteristic(rxChar)
        }
        // Write timing: 800 + 1500 = 2300 ms after start without a retry, and 800 + 2000 + 1500 =
        // 4300 ms with one.
        delay(1500L)
        // Example payload: an identity "abc" with internet gives "abc|true".
        val identity = manager.localIdentity + "|" + manager.hasInternet()
        Log.d("MeshBT", "Client: Writing our identity to $address: $identity")
        val payload = identity.toByteArray(Charsets.UTF_8)
        // Older versions set the value on the shared characteristic object and use write type 2,
        // which is WRITE_TYPE_DEFAULT.
        if (Build.VERSION.SDK_INT >= 33) {
            // The write goes 1500 ms after the read because the stack refuses a new operation
            // while another one to the peer is pending. The result here is ignored and the write
            // is not retried.
            gatt?.writeCharacteristic(rxChar, payload, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
        } else {
            rxChar.value = payload
            rxChar.writeType = 2
            gatt?.writeCharacteristic(rxChar)
        }
    }
}
